package app.observe;

import observable.TextObservable;

/**
 * Sources expose a label, take listeners and offer observable text.
 */
public interface TextSource {

    public interface Listener {

    }


    public String getLabel();

    public void addListener(Listener listener);

    public TextObservable<String> observeText();
}
