package io.pelveren.app.store.ui.entry;

import static io.pelveren.app.store.ui.entry.EntryTestSupport.account;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.login.FindPasswordActivity;
import io.pelveren.app.store.ui.login.FindPasswordConfirmFragment;
import io.pelveren.app.store.ui.login.FindPasswordFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.StandInServer;

/** Find password (FindPasswordActivity → FindPasswordFragment → FindPasswordConfirmFragment). */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    private NavHostFragment host;

    private FindPasswordFragment open(String email) {
        TestServer.get();
        FindPasswordActivity activity = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        FindPasswordFragment fragment = (FindPasswordFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        fragment.getBinding().input.setText(email);
        fragment.submitAction.invoke();
        return fragment;
    }

    @Test
    public void knownEmailGetsTheResetMailAndTheConfirmScreen() {
        StandInServer.Account a = account("reset@example.com", "Reset1234", 1700000000000L);
        open(a.email);
        Fragment[] shown = new Fragment[1];
        waitUntil("the confirm screen", () -> (shown[0] = host.getChildFragmentManager().getPrimaryNavigationFragment()) instanceof FindPasswordConfirmFragment);
        assertTrue(((FindPasswordConfirmFragment) shown[0]).getBinding().textView.getText().toString().contains(a.email));
        synchronized (TestServer.get().state) {
            assertTrue(TestServer.get().state.outbox.stream().anyMatch(m -> m.to().equals(a.email)));
        }
    }

    @Test
    public void unknownEmailShowsNotRegisteredInline() {
        FindPasswordFragment fragment = open("ghost@example.com");
        String expected = RuntimeEnvironment.getApplication().getString(R.string.passwd_reset_not_registered_email);
        waitUntil("the not-registered text", () -> expected.equals(fragment.getViewModel().text.get()));
        assertEquals(FindPasswordFragment.class, host.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
    }
}
