/*
 * Walks the pairing flow of PairingActivity through its navigation graph against the
 * StandInServer: code entry, the optional age and guardian identity steps, the profile step, and
 * the completion step that starts HomeActivity. Each test first signs in as the same account.
 * enterCode opens a fresh activity, and current() and destination() read the fragment and
 * destination its NavController is on. Pairing changes shared server state (child owners, used
 * codes, stored legal auths), so restore() puts the seeded values back after every test.
 */
package io.pelveren.app.store.ui.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import app.session.AppSession;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.ui.home.HomeActivity;
import androidx.fragment.app.Fragment;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.StandInServer;

/** Pairing a child device from PairingActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    private StandInServer server;
    /**
     * enterCode sets this field, and current(), destination() and finishProfile all read it, so
     * they must run after enterCode.
     */
    private PairingActivity activity;

    @Before
    public void signIn() {
        server = TestServer.get();
        Screens.signIn("newbie@example.com", "Newbie1234");
    }

    /** Puts the seeded codes and children back, since tests share the server. */
    @After
    public void restore() {
        Screens.closeAll();
        synchronized (server.state) {
            // The server's pairing call sets the child's userId to the signed-in account, so each
            // child a test may pair is released again here.
            for (long id : new long[] {11, 12, 15}) server.state.children.get(id).userId = 0;
            server.state.children.get(11L).name = "Minji";
            // Codes are marked used in three places: by the pairing call when no legal auth is
            // needed, by registering the child, and by legal auth. All three seeded codes are
            // therefore reset.
            server.state.codes.get("ABC123").used = false;
            server.state.codes.get("LGL789").used = false;
            server.state.codes.get("LGL456").used = false;
            server.state.children.get(12L).name = "Hana";
            // The server skips legal auth for a child that already has a stored entry. Leaving
            // child 15's entry would make LGL789 go straight to the profile step on the next run.
            server.state.legalAuths.remove(15L);
        }
    }

    private Fragment current() {
        // Screens.shown gives the fragment in the pairing nav host, which callers cast to the step
        // they expect.
        return Screens.shown(activity, R.id.nav_host_pairing);
    }

    private int destination() {
        return activity.getNavController().getCurrentDestination().getId();
    }

    private void enterCode(String code) {
        activity = Screens.open(PairingActivity.class, null);
        PairingFragment pairing = (PairingFragment) current();
        pairing.binding.editText.setText(code);
        // The button may enable only after the text change is processed, so the test waits for it
        // before tapping.
        Screens.await(pairing.binding.button::isEnabled);
        Screens.tap(pairing.binding.button);
    }

    /** Names the child on the profile step and follows the complete step to home. */
    private void finishProfile(long childId, String name) throws Exception {
        ProfileFragment profile = (ProfileFragment) current();
        profile.binding.name.setText(name);
        // Setting a name is expected to enable Add at once, without waiting.
        assertTrue(profile.binding.add.isEnabled());
        profile.binding.add.performClick();
        Screens.await(() -> destination() == R.id.pairingCompleteFragment);
        Button finish = ((PairingCompleteFragment) current()).binding.actionButton;
        assertTrue(finish.isEnabled());
        finish.performClick();
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The new name must reach the app's copy of the child, and AppSession must now point at
        // the newly paired child.
        assertEquals(name, Screens.child(childId).getName());
        assertEquals(childId, AppSession.getChildId());
    }

    @Test
    public void codeWithoutLegalAuthGoesThroughProfileToHome() throws Exception {
        // ABC123 is expected to need no legal auth. The server marks such a code used at once, and
        // the flow skips the age step; the profile fragment's child_id argument must name the
        // paired child.
        enterCode("ABC123");
        Screens.await(() -> destination() == R.id.profileFragment);
        assertEquals(11L, current().requireArguments().getLong("child_id"));
        finishProfile(11, "Minjun");
        synchronized (server.state) {
            assertEquals("Minjun", server.state.children.get(11L).name);
        }
    }

    @Test
    public void codeNeedingLegalAuthGoesThroughGuardianAndRepresentative() throws Exception {
        // LGL789 needs legal auth, so the server leaves the code unused at this point and the flow
        // stops on the age step.
        enterCode("LGL789");
        Screens.await(() -> destination() == R.id.verifyFragment);
        VerifyAgeFragment age = (VerifyAgeFragment) current();
        // Choosing the under-age option and invoking onPrimary directly should route to the
        // guardian identity step.
        age.binding.underAgeOption.setChecked(true);
        age.getViewModel().onPrimary.invoke();
        Screens.await(() -> destination() == R.id.legalGuardianAuthenticationFragment);
        ((LegalGuardianAuthenticationFragment) current()).getViewModel().primaryAction.invoke();
        // The primary action starts the KCP activity, and idling the main looper lets that start
        // happen before the intent is taken.
        shadowOf(Looper.getMainLooper()).idle();
        Intent kcp = shadowOf(activity).getNextStartedActivity();
        // Robolectric neither runs the started activity nor returns its result. The test therefore
        // runs the cert page itself and hands the result back with receiveResult.
        Activity cert = Session.certify(kcp);
        assertEquals(Activity.RESULT_OK, shadowOf(cert).getResultCode());
        shadowOf(activity).receiveResult(kcp, Activity.RESULT_OK, shadowOf(cert).getResultIntent());
        Screens.await(() -> destination() == R.id.legalRepresentativeAuthenticationFragment);
        LegalRepresentativeAuthenticationFragment representative = (LegalRepresentativeAuthenticationFragment) current();
        // inputEdit takes the child's name and nameText the birth date. The dotted date must reach
        // the server as yyyyMMdd, which the stored 20150501 checks. The server rejects a guardian
        // who is under 19 or fewer than 19 years older than the child.
        representative.binding.inputEdit.setText("Seojun");
        representative.binding.nameText.setText("2015.05.01");
        representative.binding.confirmButton.performClick();
        Screens.await(() -> destination() == R.id.legalAuthenticationCompleteFragment);
        ((LegalAuthenticationCompleteFragment) current()).getViewModel().onRetry.invoke();
        Screens.await(() -> destination() == R.id.profileFragment);
        synchronized (server.state) {
            // Legal auth stores the child's name and birth and the guardian's cert code, keyed by
            // child id, so LGL789 belongs to child 15.
            assertEquals("20150501", server.state.legalAuths.get(15L).get("birth").getAsString());
        }
        finishProfile(15, "Seojun");
    }

    /** "14 or older" on the age step needs no guardian: the profile step names the child on the server, and the code is used up. */
    @Test
    public void codeNeedingLegalAuthForAChildOfFourteenOrOlderGoesStraightToProfileAndHome() throws Exception {
        // LGL456 also needs legal auth, but choosing over age and confirming skips the guardian
        // steps.
        enterCode("LGL456");
        Screens.await(() -> destination() == R.id.verifyFragment);
        activity.findViewById(R.id.overAge).performClick();
        Button confirm = ((VerifyAgeFragment) current()).binding.verifyButton;
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        Screens.await(() -> destination() == R.id.profileFragment);
        finishProfile(12, "Haneul");
        // The server accepts a registration with no cert number, then marks every code of child 12
        // used and stores no legal auth, as these checks confirm. The userId 2 is the signed-in
        // account's id.
        synchronized (server.state) {
            assertEquals("Haneul", server.state.children.get(12L).name);
            assertEquals(2L, server.state.children.get(12L).userId);
            assertTrue(server.state.codes.get("LGL456").used);
            assertNull(server.state.legalAuths.get(12L));
        }
    }

    @Test
    public void unknownAndUsedCodesShowTheirMessages() throws Exception {
        // ZZZ999 matches no code, so the server answers with its invalid-code error and a dialog
        // shows the matching message.
        enterCode("ZZZ999");
        Screens.await(() -> ShadowDialog.getLatestDialog() != null);
        assertDialog(R.string.error_message_invalid_pairing_code);
        ShadowDialog.getLatestDialog().dismiss();
        // Resetting clears the latest dialog, so the next wait sees only the dialog for the second
        // code and not the first one again.
        ShadowDialog.reset();
        // USED01 is expected to be seeded as already used, and the flow must stay on the code
        // entry step.
        enterCode("USED01");
        Screens.await(() -> ShadowDialog.getLatestDialog() != null);
        assertDialog(R.string.error_message_already_used_pairing_code);
        assertEquals(R.id.pairingFragment, destination());
    }

    /**
     * Reads the message view of the latest AlertDialog and compares it with the string resource,
     * so it fails when no dialog was shown.
     */
    private static void assertDialog(int message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        android.widget.TextView text = dialog.findViewById(android.R.id.message);
        assertEquals(RuntimeEnvironment.getApplication().getString(message), text.getText().toString());
    }
}
