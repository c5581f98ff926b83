/*
 * Signs in by email through LoginActivity. login opens the screen, takes the primary fragment of
 * its nav host, waits until the local session is empty, then types the credentials and taps the
 * button. The first test compares the token the server holds for account 1 with the one stored in
 * the app database and the one in AppSession. The second checks the message shown for a wrong
 * password and for an unknown email.
 */
package io.pelveren.app.store.ui.entry;

import static io.pelveren.app.store.Screens.await;
import static io.pelveren.app.store.Screens.closeAll;
import static io.pelveren.app.store.Screens.open;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.assertMessage;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import app.session.AppSession;
import io.pelveren.android.core.database.AppDataBase;
import io.pelveren.android.core.model.User;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.home.HomeActivity;
import io.pelveren.app.store.ui.login.LoginActivity;
import io.pelveren.app.store.ui.login.LoginFragment;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Email login (LoginActivity → LoginFragment → AccountService.emailLogin) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @After
    public void close() {
        closeAll();
    }


    private void login(String email, String password) {
        TestServer.get();
        LoginActivity activity = open(LoginActivity.class, null);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_login);
        LoginFragment fragment = (LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The test waits until AppSession has no user before typing, so the AppSession checks
        // afterwards see only this login's result.
        await("the local session cleared", () -> AppSession.getUser() == null);
        fragment.getBinding().emailField.setText(email);
        fragment.getBinding().passwordField.setText(password);
        fragment.getBinding().loginButton.performClick();
    }


    @Test
    public void knownAccountReachesHomeAndStoresTheSession() {
        login("parent@example.com", "Parent1234");
        assertEquals(HomeActivity.class.getName(), nextStarted("home"));
        // The database query runs on the io scheduler and blockingGet waits for it, so the stored
        // user is read before the assertions.
        User stored = AppDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).userDao().findById(1L)
                .subscribeOn(Schedulers.io()).blockingGet();
        synchronized (TestServer.get().state) {
            // The server's token for account 1, the database row and AppSession must all carry the
            // same session token.
            assertEquals(TestServer.get().state.accounts.get(1L).sessionToken, stored.getSessionToken());
        }
        assertEquals(stored.getSessionToken(), AppSession.getUser().getSessionToken());
        assertEquals(13L, AppSession.getChildId());
    }

    @Test
    public void wrongPasswordAndUnknownEmailShowTheirMessages() {
        // Both attempts run in one test; each call to login opens its own LoginActivity before
        // typing.
        login("parent@example.com", "Wrong9999");
        assertMessage(R.string.login_toast_incorrect_passwd);
        login("nobody@example.com", "Nobody1234");
        assertMessage(R.string.error_message_none_exist_user);
    }
}
