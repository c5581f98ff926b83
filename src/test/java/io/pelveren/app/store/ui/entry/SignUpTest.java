package io.pelveren.app.store.ui.entry;

import static io.pelveren.app.store.Screens.await;
import static io.pelveren.app.store.Screens.closeAll;
import static io.pelveren.app.store.Screens.open;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.assertMessage;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.fragment.NavHostFragment;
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
import stubs.StandInServer;

/** Job 4: sign-up (SignUpActivity → AgreementFragment → SignUpFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @After
    public void close() {
        closeAll();
    }

    private final StandInServer.State state = TestServer.get().state;

    /** Agrees to the KIWISTORE agreements the server lists (plus the age row) and fills in the form. */
    private SignUpFragment fill(String email, String password, String confirm) {
        SignUpActivity activity = open(SignUpActivity.class, null);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AgreementFragment agreements = (AgreementFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        await("the agreements", () -> agreements.getBinding().recyclerView.getAdapter() != null
                && agreements.getBinding().recyclerView.getAdapter().getItemCount() > 1);
        agreements.getViewModel().agreementController.toggleAllChecked();
        await("the button enabled", () -> agreements.getBinding().button.isEnabled());
        agreements.getBinding().button.performClick();
        await("the sign-up form", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SignUpFragment);
        SignUpFragment form = (SignUpFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        form.getBinding().nameInput.setText("New Parent");
        form.getBinding().birthdayLabel.setText("1985.05.05");
        form.getBinding().phoneNumberInput.setText("01033334444");
        form.getBinding().emailInput.setText(email);
        form.getBinding().passwordInput.setText(password);
        form.getBinding().confirmInput.setText(confirm);
        return form;
    }


    @Test
    public void newEmailEndsInPairingWithTheUserStored() throws Exception {
        SignUpFragment form = fill("fresh@example.com", "Fresh1234", "Fresh1234");
        form.emailAuthAction.invoke();
        await("the email-auth token", () -> form.getViewModel().errorMessage.get() != null);
        StandInServer.Mail mail;
        synchronized (state) {
            mail = state.outbox.stream().filter(m -> m.to().equals("fresh@example.com")).findFirst().get();
        }
        try (InputStream in = new URL(mail.text()).openStream()) { // the user opens the link in the mail
            in.readAllBytes();
        }
        form.getBinding().nextButton.performClick();
        assertEquals(PairingActivity.class.getName(), nextStarted("pairing"));
        assertEquals("fresh@example.com", AppSession.getUser().getEmail());
        synchronized (state) {
            assertTrue(state.accounts.values().stream().anyMatch(a -> "fresh@example.com".equals(a.email)));
        }
    }

    @Test
    public void badEmailOrMismatchedConfirmationIsRefusedBeforeAnyRequest() {
        int mails, accounts;
        synchronized (state) {
            mails = state.outbox.size();
            accounts = state.accounts.size();
        }
        SignUpFragment form = fill("not-an-email", "Fresh1234", "Fresh1234");
        form.emailAuthAction.invoke();
        assertMessage(R.string.login_toast_invalid_email);

        form.getBinding().emailInput.setText("mismatch@example.com");
        form.getBinding().confirmInput.setText("Fresh9999");
        form.getViewModel().errorMessage.set("token-from-an-earlier-auth-mail");
        form.getBinding().nextButton.performClick();
        assertMessage(R.string.sign_for_must_passwd_re);
        synchronized (state) {
            assertEquals(mails, state.outbox.size());
            assertEquals(accounts, state.accounts.size());
        }
    }
}
