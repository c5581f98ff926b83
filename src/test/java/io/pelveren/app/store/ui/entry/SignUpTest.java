/*
 * Walks the sign-up screens. fill opens SignUpActivity and ticks each agreement row on
 * AgreementFragment until Next is enabled. It then moves on to SignUpFragment and fills the form,
 * setting the birthday through its DatePickerDialog. verifyEmail taps the verify button and
 * confirms the dialog that follows. The tests then act as the user would, following the link from
 * the server's outbox or changing a field and tapping again, and check which mails and accounts
 * exist by reading the server's shared state under its lock.
 */
package io.pelveren.app.store.ui.entry;

import static io.pelveren.app.store.Screens.await;
import static io.pelveren.app.store.Screens.closeAll;
import static io.pelveren.app.store.Screens.idleFor;
import static io.pelveren.app.store.Screens.open;
import static io.pelveren.app.store.Screens.shown;
import static io.pelveren.app.store.Screens.tap;
import static io.pelveren.app.store.Screens.tickEachRow;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.assertMessage;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.session.AppSession;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.login.AgreementFragment;
import io.pelveren.app.store.ui.login.SignUpActivity;
import io.pelveren.app.store.ui.login.SignUpFragment;
import io.pelveren.app.store.ui.pairing.PairingActivity;
import java.io.InputStream;
import java.net.URL;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.StandInServer;

/** Sign-up (SignUpActivity → AgreementFragment → SignUpFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @After
    public void close() {
        closeAll();
    }

    /**
     * The server's shared state; every test here reads it only while holding its monitor.
     */
    private final StandInServer.State state = TestServer.get().state;

    /**
     * Taps "Agree to all", which changes nothing, then ticks each agreement row the screen shows (the KIWISTORE
     * agreements the server lists, plus the age row), which ticks that box, then Next, and fills in the form, the
     * birthday through its date picker.
     */
    private SignUpFragment fill(String email, String password, String confirm) {
        SignUpActivity activity = open(SignUpActivity.class, null);
        AgreementFragment agreements = (AgreementFragment) shown(activity, R.id.nav_host_fragment);
        RecyclerView rows = agreements.getBinding().recyclerView;
        // The rows are ticked one by one, so the wait needs an adapter with more than one row and
        // every row laid out as a child view.
        await("the agreement rows on screen", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1
                && rows.getChildCount() == rows.getAdapter().getItemCount());
        CheckBox all = agreements.getBinding().checkBox; // "Agree to all" only shows whether every row is ticked
        tap(all);
        assertFalse(all.isChecked());
        // With no row ticked, Next stays disabled.
        assertFalse(agreements.getBinding().button.isEnabled());
        tickEachRow(rows);
        // Once every row is ticked, the age row included, the agree-all box follows and Next
        // becomes enabled.
        await("the agree-all box ticked", all::isChecked);
        assertTrue(agreements.getBinding().button.isEnabled());
        tap(agreements.getBinding().button);
        await("the sign-up form", () -> shown(activity, R.id.nav_host_fragment) instanceof SignUpFragment);
        SignUpFragment form = (SignUpFragment) shown(activity, R.id.nav_host_fragment);
        form.getBinding().nameInput.setText("New Parent");
        tap(form.getBinding().birthdayLabel);
        await("the date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the label must read 1985.05.05.
        picker.updateDate(1985, 4, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the birthday", () -> "1985.05.05".equals(form.getBinding().birthdayLabel.getText().toString()));
        form.getBinding().phoneNumberInput.setText("01033334444");
        form.getBinding().emailInput.setText(email);
        form.getBinding().passwordInput.setText(password);
        form.getBinding().confirmInput.setText(confirm);
        return form;
    }

    /** Taps "Verify e-mail" and confirms the dialog that tells the mail went out. */
    private static void verifyEmail(SignUpFragment form) {
        assertTrue(form.getBinding().submitButton.isEnabled());
        tap(form.getBinding().submitButton);
        // Waiting for a showing androidx AlertDialog keeps the closed date picker, an android.app
        // dialog, from passing this check.
        await("the auth-mail dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** An address the server already knows is refused; the user fixes it and verifies again. */
    @Test
    public void newEmailEndsInPairingWithTheUserStored() throws Exception {
        SignUpFragment form = fill("parent@example.com", "Fresh1234", "Fresh1234");
        tap(form.getBinding().submitButton);
        assertMessage(R.string.error_message_duplicate_email);
        form.getBinding().emailInput.setText("fresh@example.com");
        idleFor(500); // a second tap on the same button comes after its half-second throttle
        verifyEmail(form);
        StandInServer.Mail mail;
        synchronized (state) {
            mail = state.outbox.stream().filter(m -> m.to().equals("fresh@example.com")).findFirst().get();
        }
        try (InputStream in = new URL(mail.text()).openStream()) { // the user opens the link in the mail
            in.readAllBytes();
        }
        // Once the link has been fetched the form must enable Next, which is the sign that the
        // address counts as verified.
        assertTrue(form.getBinding().nextButton.isEnabled());
        tap(form.getBinding().nextButton);
        assertEquals(PairingActivity.class.getName(), nextStarted("pairing"));
        // Finishing sign-up must leave the new user in AppSession and a matching account on the
        // server.
        assertEquals("fresh@example.com", AppSession.getUser().getEmail());
        synchronized (state) {
            assertTrue(state.accounts.values().stream().anyMatch(a -> "fresh@example.com".equals(a.email)));
        }
    }

    @Test
    public void badEmailSendsNoMailAndMismatchedConfirmationNoSignUp() {
        // Counts are taken before the form is filled; the test passes only if neither one grows.
        int mails, accounts;
        synchronized (state) {
            mails = state.outbox.size();
            accounts = state.accounts.size();
        }
        SignUpFragment form = fill("not-an-email", "Fresh1234", "Fresh1234");
        // Submit is enabled even for a malformed address, so the refusal comes from the email
        // check, with the invalid-email message and no mail sent.
        assertTrue(form.getBinding().submitButton.isEnabled());
        tap(form.getBinding().submitButton);
        assertMessage(R.string.login_toast_invalid_email);
        synchronized (state) {
            assertEquals(mails, state.outbox.size());
        }

        form.getBinding().emailInput.setText("mismatch@example.com");
        // The confirmation now differs from Fresh1234, so verification succeeds but Next is
        // refused with the password-mismatch message.
        form.getBinding().confirmInput.setText("Fresh9999");
        idleFor(500); // a second tap on the same button comes after its half-second throttle
        verifyEmail(form);
        tap(form.getBinding().nextButton);
        assertMessage(R.string.sign_for_must_passwd_re);
        synchronized (state) {
            assertEquals(accounts, state.accounts.size());
        }
    }
}
