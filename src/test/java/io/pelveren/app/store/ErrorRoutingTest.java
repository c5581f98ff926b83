/*
 * Robolectric tests that send real requests through ServiceFactory to TestServer, turn each failed
 * answer into an ApiException, and hand it to ErrorHandler. They check where each error code
 * lands: a screen's LiveData, the EventBus toast, or ErrorReporter's redirect codes. setUp gives
 * AppSession the application before any request runs.
 */
package io.pelveren.app.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import app.event.ApiResource;
import app.event.ErrorReporter;
import app.event.EventBus;
import app.session.AppSession;
import app.util.keymap.StringKeyMap;
import io.pelveren.android.core.model.User;
import io.pelveren.android.core.net.Data;
import io.pelveren.android.core.net.error.ErrorHandler;
import io.pelveren.android.core.net.exception.ApiException;
import io.pelveren.android.core.net.retrofit.ServiceFactory;
import io.pelveren.android.core.net.retrofit.services.AccountService;
import io.pelveren.android.core.net.retrofit.services.UserChildService;
import io.reactivex.Single;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A server error code, through the runtime service factory and ErrorHandler, reaches its toast, its screen event or its redirect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorRoutingTest {
    private Application app;

    @Before
    public void setUp() {
        // TestServer.get() runs before any service is created; its return value is not kept.
        TestServer.get();
        app = RuntimeEnvironment.getApplication();
        AppSession.setApplication(app);
    }

    /** The session is static: leave no signed-in user for the tests that follow. */
    @After
    public void tearDown() {
        AppSession.setUser(null);
        AppSession.setChildId(0L);
    }

    /** The request's answer as the app's checkStatus turns it into an exception. */
    private static ApiException failure(Single<? extends Data<?>> request) {
        Data<?> data = request.blockingGet();
        // Fails the test if the server answered 200, since a success has no error code to route.
        assertEquals(true, data.getStatus() != 200);
        return new ApiException(data.getStatus(), data.getErrorCode(), data.getErrorMessage());
    }

    @Test
    public void unknownEmailGoesToTheScreen() {
        ApiException e = failure(ServiceFactory.create(AccountService.class).findPassword("nobody@example.com"));
        MutableLiveData<ApiResource<Integer>> screen = new MutableLiveData<>();
        // This overload gets the screen's LiveData, and the test expects code 404100 there; the
        // idle lets a posted value land before it is read.
        ErrorHandler.INSTANCE.handle(e.getErrorCode(), e.getErrorMessage(), screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(404100, (int) screen.getValue().getContent());
    }

    @Test
    public void duplicateEmailShowsItsToast() {
        // The single-argument overload is expected to end in the shared EventBus, whose text is
        // compared with the duplicate-email string.
        ErrorHandler.INSTANCE.handle(failure(ServiceFactory.create(AccountService.class).emailAuth("parent@example.com")));
        assertEquals(app.getString(R.string.error_message_duplicate_email), EventBus.getLiveData().getValue().getContent().getText());
    }

    @Test
    public void childOfAnotherUserRedirectsToPairing() {
        StringKeyMap login = new StringKeyMap();
        login.put("email", "parent@example.com");
        login.put("password", "Parent1234");
        // The user comes from a real login answer, not a hand-built object.
        User user = ServiceFactory.create(AccountService.class).emailLogin(login).blockingGet().getData();
        AppSession.setUser(user);
        // For this child id, the test expects getStoreInfo to fail and ErrorHandler to put 7002
        // into ErrorReporter.errorCodes.
        AppSession.setChildId(987654L);
        ErrorHandler.INSTANCE.handle(failure(ServiceFactory.create(UserChildService.class).getStoreInfo()));
        assertEquals(7002, (int) ErrorReporter.errorCodes.getValue().getContent());
    }
}
