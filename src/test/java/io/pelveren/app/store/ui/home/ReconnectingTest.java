/*
 * Tests the reconnect screen under Robolectric. One test types a valid number, confirms the dialog
 * and checks the started SMS intent: it must carry the typed number and a body that contains the
 * app link URL. The other test submits a blank number and then a too-short one. Each must raise
 * its own toast, and no dialog may appear.
 */
package io.pelveren.app.store.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.pairing.ReconnectingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reconnecting the watch by SMS from ReconnectingActivity (drawer item). */
@RunWith(RobolectricTestRunner.class)
public class ReconnectingTest {
    @After
    public void close() {
        // Closes the screens each test opened, so the next test starts with none of them still
        // showing.
        Screens.closeAll();
    }

    @Test
    public void confirmedNumberOpensTheSmsWithTheAppLink() throws Exception {
        TestServer.get();
        Session.signIn();
        ReconnectingActivity reconnect = Screens.open(ReconnectingActivity.class, null);
        reconnect.binding.phoneInput.setText("01012345678");
        reconnect.onSendSms.invoke();
        // The positive button only exists once the dialog is built, so the test waits for the
        // dialog before it clicks.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the confirmation has started an activity; getNextStartedActivity then takes
        // that intent off the queue.
        Screens.await(() -> shadowOf(reconnect).peekNextStartedActivity() != null);
        Intent sms = shadowOf(reconnect).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The data URI is the sms scheme followed by the typed digits unchanged: 01012345678 gives
        // sms:01012345678.
        assertEquals("sms:01012345678", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains(app.session.ServerUrls.INSTANCE.getAppLinkUrl()));
    }

    @Test
    public void blankOrMalformedNumberIsRefused() throws Exception {
        TestServer.get();
        ReconnectingActivity reconnect = Screens.open(ReconnectingActivity.class, null);
        reconnect.onSendSms.invoke();
        Screens.await(() -> ShadowToast.getLatestToast() != null);
        // With nothing typed, the first refusal is the message asking for a phone number.
        assertEquals(reconnect.getString(R.string.edit_for_must_phone2), ShadowToast.getTextOfLatestToast());
        reconnect.binding.phoneInput.setText("12");
        reconnect.onSendSms.invoke();
        // Waiting for a count of two makes sure the latest toast is the second refusal and not the
        // first one read again.
        Screens.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(reconnect.getString(R.string.sign_for_must_phone_patten), ShadowToast.getTextOfLatestToast());
        // Neither refusal may get as far as the confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
