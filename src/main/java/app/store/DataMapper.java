/*
 * Checks each network response in an RxJava map step and passes it on unchanged: apply casts the
 * item to Data, hands it to the owner's checkStatus, and returns that same object. An ApiException
 * thrown by checkStatus leaves apply, and RxJava turns it into the stream's error.
 */
package app.store;

import io.pelveren.android.core.net.Data;
import io.pelveren.android.core.net.exception.ApiException;

public final class DataMapper implements io.reactivex.functions.Function<Object, Object> {
    public final int kind;
    public final NetworkRequestViewModel owner;

    
    @Override 
    public final Object apply(Object obj) throws ApiException {
        Data data;
        // Both kind values run the same steps, so kind only picks a branch, not a behaviour.
        switch (this.kind) {
            case 0: 
                NetworkRequestViewModel networkRequestViewModel = this.owner;
                Data data2 = (Data) obj;
                networkRequestViewModel.checkStatus(data2);
                data = data2;
                break;
            default: 
                NetworkRequestViewModel networkRequestViewModel2 = this.owner;
                Data data3 = (Data) obj;
                networkRequestViewModel2.checkStatus(data3);
                data = data3;
                break;
        }
        return data;
    }
    public DataMapper(NetworkRequestViewModel networkRequestViewModel, int kind) {
        this.kind = kind;
        this.owner = networkRequestViewModel;
    }
}
