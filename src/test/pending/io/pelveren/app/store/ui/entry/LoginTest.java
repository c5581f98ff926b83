package io.pelveren.app.store.ui.entry;

import static io.pelveren.app.store.ui.entry.EntryTestSupport.account;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.nextStarted;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.event.EventBus;
import app.session.AppSession;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.home.HomeActivity;
import io.pelveren.app.store.ui.login.LoginActivity;
import io.pelveren.app.store.ui.login.LoginFragment;
import io.pelveren.app.store.ui.pairing.PairingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.StandInServer;

/** Email login (LoginActivity → LoginFragment → AccountService.emailLogin) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    private LoginFragment open() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_login);
        LoginFragment fragment = (LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(fragment);
        // the screen clears the stored session as it opens
        waitUntil("the local session cleared", () -> AppSession.getUser() == null);
        return fragment;
    }

    private void login(LoginFragment fragment, String email, String password) {
        fragment.getBinding().emailField.setText(email);
        fragment.getBinding().passwordField.setText(password);
        fragment.loginAction.invoke();
    }

    private String lastMessage(String what) {
        waitUntil(what, () -> EventBus.getLiveData().getValue() != null && !EventBus.getLiveData().getValue().getHandled());
        return EventBus.getLiveData().getValue().getContent().getText();
    }

    @Test
    public void knownAccountReachesTheNextScreenAndStoresTheSession() {
        StandInServer.Account a = account("login1@example.com", "Login1234", 1700000000000L);
        login(open(), a.email, "Login1234");
        Intent next = nextStarted("the screen after login");
        assertEquals(PairingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(a.id, AppSession.getUser().getId());
        synchronized (TestServer.get().state) {
            assertEquals(a.sessionToken, AppSession.getUser().getSessionToken());
        }
    }

    @Test
    public void parentWithChildReachesHome() {
        login(open(), "parent@example.com", "Parent1234");
        assertEquals(HomeActivity.class.getName(), nextStarted("home").getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsItsMessage() {
        login(open(), "parent@example.com", "Wrong9999");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_toast_incorrect_passwd), lastMessage("the wrong-password message"));
    }

    @Test
    public void unknownEmailShowsItsMessage() {
        login(open(), "nobody@example.com", "Nobody1234");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_message_none_exist_user), lastMessage("the no-such-user message"));
    }
}
