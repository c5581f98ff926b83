/*
 * Drives the password-reset flow under Robolectric. submit opens FindPasswordActivity, takes the
 * primary fragment of its NavHostFragment, types an email and clicks submit; each test then waits
 * on what the screen or the server shows. submit sets the host field that shown reads, so shown
 * works only after submit has run. A reset mail changes account 2's password in the server's
 * shared state, so restore writes the seeded password back after every test while holding that
 * state's lock.
 */
package io.pelveren.app.store.ui.entry;

import static io.pelveren.app.store.Screens.await;
import static io.pelveren.app.store.Screens.closeAll;
import static io.pelveren.app.store.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.login.FindPasswordActivity;
import io.pelveren.app.store.ui.login.FindPasswordConfirmFragment;
import io.pelveren.app.store.ui.login.FindPasswordFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Find password (FindPasswordActivity → FindPasswordFragment → FindPasswordConfirmFragment). */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {
    /**
     * Set by submit and read by shown, so it must be filled before any call to shown.
     */
    private NavHostFragment host;

    /** The reset mail sets a temporary password: put the seeded one back, since tests share the server. */
    @After
    public void restore() {
        closeAll();
        synchronized (TestServer.get().state) {
            // The write holds the state's monitor, the same lock every read of the server state in
            // these tests takes.
            TestServer.get().state.accounts.get(2L).password = "Newbie1234";
        }
    }

    private Fragment shown() {
        // Gives whatever destination the nav host shows now; this changes after a navigation,
        // which is why the tests poll it through await instead of reading it once.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private FindPasswordFragment submit(String email) {
        // Makes sure the shared server exists before the activity sends its first request; the
        // returned value is not needed here.
        TestServer.get();
        FindPasswordActivity activity = open(FindPasswordActivity.class, null);
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Right after open the start destination is the entry form, so this cast holds; it would
        // fail if the nav graph started on another fragment.
        FindPasswordFragment fragment = (FindPasswordFragment) shown();
        fragment.getBinding().input.setText(email);
        fragment.getBinding().submitButton.performClick();
        return fragment;
    }

    @Test
    public void knownEmailGetsTheResetMailAndTheConfirmScreen() {
        submit("newbie@example.com");
        // The move to the confirm screen follows the server's answer, so the test waits for it
        // instead of checking at once.
        await("the confirm screen", () -> shown() instanceof FindPasswordConfirmFragment);
        FindPasswordConfirmFragment confirm = (FindPasswordConfirmFragment) shown();
        assertTrue(confirm.getBinding().textView.getText().toString().contains("newbie@example.com"));
        confirm.getViewModel().agreementAction.invoke(); // "no mail?" opens the guide
        // The guide shows up as a fragment tagged findPassword in the confirm screen's parent
        // fragment manager.
        await("the guide dialog", () -> confirm.getParentFragmentManager().findFragmentByTag("findPassword") != null);
        confirm.getViewModel().loginAction.invoke(); // back to login
        await("the screen finishing", () -> confirm.requireActivity().isFinishing());
        synchronized (TestServer.get().state) {
            // Passes only if at least one mail in the outbox is addressed to the submitted email.
            assertTrue(TestServer.get().state.outbox.stream().anyMatch(m -> m.to().equals("newbie@example.com")));
        }
    }

    @Test
    public void unknownEmailShowsNotRegisteredInline() {
        FindPasswordFragment fragment = submit("ghost@example.com");
        String expected = RuntimeEnvironment.getApplication().getString(R.string.passwd_reset_not_registered_email);
        // An unregistered address keeps the user on the form: the message replaces the submit
        // label's text, and the next assertion checks that no navigation happened.
        await("the not-registered text", () -> expected.equals(fragment.getBinding().submitLabel.getText().toString()));
        assertEquals(FindPasswordFragment.class, shown().getClass());
    }
}
