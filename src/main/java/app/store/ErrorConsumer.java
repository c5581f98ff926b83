/*
 * Handles a failed request as an RxJava error consumer: it prints the stack trace, clears the
 * owner's progress flag and, when showErrors is set, turns the error into a user message.
 */
package app.store;

import io.pelveren.android.core.net.error.ErrorHandler;
import io.pelveren.android.core.net.exception.ApiException;
import io.pelveren.android.core.net.exception.NetworkNotUsableException;
import io.pelveren.app.store.R;

import app.event.EventBus;

public final class ErrorConsumer implements io.reactivex.functions.Consumer<Object> {
    public final  boolean showErrors;
    public final  RequestViewModel owner;

    
    @Override 
    public final void accept(Object obj) {
        boolean show = this.showErrors;
        RequestViewModel requestViewModel = this.owner;
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        // Progress is cleared before the showErrors test, so the spinner stops even for silent
        // errors.
        requestViewModel.getProgress().set(false);
        if (show) {
            if (th instanceof ApiException) {
                ErrorHandler errorHandler = ErrorHandler.INSTANCE;
                ApiException apiException = (ApiException) th;
                errorHandler.handle(apiException.getErrorCode(), apiException.getErrorMessage(), requestViewModel.getIntEventSource());
            } else if (th instanceof NetworkNotUsableException) {
                EventBus eventBus = EventBus.INSTANCE;
                EventBus.post(R.string.common_error_msg);
            } else {
                EventBus eventBus2 = EventBus.INSTANCE;
                EventBus.post(R.string.common_error_msg_with_finish);
            }
        }
    }
    public ErrorConsumer(boolean showErrors, RequestViewModel requestViewModel) {
        this.showErrors = showErrors;
        this.owner = requestViewModel;
    }
}
