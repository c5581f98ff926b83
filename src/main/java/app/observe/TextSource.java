/*
 * Exposes a labelled text stream as an RxJava Observable with listener registration.
 */
package app.observe;

import io.reactivex.Observable;

public interface TextSource {

    public interface Listener {

    }


    public String getLabel();

    public void addListener(Listener listener);

    public Observable<String> observeText();
}
