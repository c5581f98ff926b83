/*
 * Checks that unpairing child 13 from UnpairingActivity frees the child on the StandInServer and
 * clears it from AppSession and the app's child data. After the confirm and done dialogs, the flow
 * must lead back to PairingActivity.
 */
package io.pelveren.app.store.ui.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import app.session.AppSession;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.StandInServer;

/** Unpairing the current child from UnpairingActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UnpairingTest {
    private StandInServer server;

    @Before
    public void signIn() {
        server = TestServer.get();
        Screens.signIn("parent@example.com", "Parent1234");
    }

    @After
    public void restore() {
        Screens.closeAll();
        synchronized (server.state) {
            // The server's unpair call sets the child's userId to 0, so child 13 is given back to
            // account 1 for the other tests.
            server.state.children.get(13L).userId = 1;
        }
    }

    @Test
    public void unpairingClearsTheChildAndReturnsToPairing() throws Exception {
        assertEquals(13L, AppSession.getChildId());
        UnpairingActivity unpairing = Screens.open(UnpairingActivity.class, null);
        // Pressing the action shows a confirm dialog once the main looper runs, and that dialog's
        // positive button sends the unpair request.
        unpairing.binding.action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits until a different dialog, the completion one, replaces the confirmation.
        Screens.await(() -> ShadowDialog.getLatestDialog() != confirm);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(confirm, done);
        synchronized (server.state) {
            assertEquals(0L, server.state.children.get(13L).userId);
        }
        assertEquals(0L, AppSession.getChildId());
        // After unpairing, the app's copy of child 13 is expected to have no name.
        assertNull(Screens.child(13).getName());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PairingActivity.class.getName(), shadowOf(unpairing).getNextStartedActivity().getComponent().getClassName());
    }
}
