package io.pelveren.app.store.ui.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.StandInServer;

/** Job 6: pairing a child device from PairingActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    private StandInServer server;
    private PairingActivity activity;

    @Before
    public void signIn() {
        server = TestServer.get();
        Session.signIn("newbie@example.com", "Newbie1234");
    }

    /** Puts the seeded codes and children back, since tests share the server. */
    @After
    public void restore() {
        synchronized (server.state) {
            server.state.children.get(12L).userId = 0;
        }
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_pairing);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int destination() {
        return activity.getNavController().getCurrentDestination().getId();
    }

    private void enterCode(String code) {
        activity = Robolectric.buildActivity(PairingActivity.class).setup().get();
        PairingFragment pairing = (PairingFragment) current();
        pairing.binding.editText.setText(code);
        pairing.binding.button.performClick();
    }

    @Test
    public void codeNeedingLegalAuthGoesToTheAgeCheck() throws Exception {
        enterCode("LGL456");
        Session.await(() -> destination() == R.id.verifyFragment);
        assertEquals(R.id.verifyFragment, destination());
        assertEquals(12L, current().requireArguments().getLong("child_id"));
        assertEquals(1001, current().requireArguments().getInt("web_view_mode"));
        synchronized (server.state) {
            assertEquals(2L, server.state.children.get(12L).userId);
        }
    }

    @Test
    public void unknownCodeShowsItsMessage() throws Exception {
        enterCode("ZZZ999");
        Session.await(() -> ShadowDialog.getLatestDialog() != null);
        assertDialog(R.string.error_message_invalid_pairing_code);
        assertEquals(R.id.pairingFragment, destination());
    }

    @Test
    public void usedCodeShowsItsMessage() throws Exception {
        enterCode("USED01");
        Session.await(() -> ShadowDialog.getLatestDialog() != null);
        assertDialog(R.string.error_message_already_used_pairing_code);
        assertEquals(R.id.pairingFragment, destination());
    }

    private static void assertDialog(int message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        android.widget.TextView text = dialog.findViewById(android.R.id.message);
        assertEquals(RuntimeEnvironment.getApplication().getString(message), text.getText().toString());
    }
}
