/*
 * Turns the owner's progress flag off when a request ends, usable either as an RxJava Action
 * through run or as a success Consumer through accept.
 */
package app.store;

import io.pelveren.android.core.net.Data;

public final class ResetLoadingAction implements io.reactivex.functions.Action, io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final RequestViewModel owner;

    
    @Override
    public void run() {
        // Both kind values do the same thing; kind only selects a branch.
        switch (this.kind) {
            case 0: 
                RequestViewModel requestViewModel = this.owner;
                requestViewModel.getProgress().set(Boolean.FALSE);
                return;
            default: 
                RequestViewModel requestViewModel2 = this.owner;
                requestViewModel2.getProgress().set(Boolean.FALSE);
        }
    }
    public ResetLoadingAction(RequestViewModel requestViewModel, int kind) {
        this.kind = kind;
        this.owner = requestViewModel;
    }

    
    @Override 
    public void accept(Object obj) {
        RequestViewModel requestViewModel = this.owner;
        // The item must be a Data or the cast throws ClassCastException; its contents are not
        // read.
        Data data = (Data) obj;
        requestViewModel.getProgress().set(Boolean.FALSE);
    }
}
