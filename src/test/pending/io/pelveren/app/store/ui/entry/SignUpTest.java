package io.pelveren.app.store.ui.entry;

import static io.pelveren.app.store.ui.entry.EntryTestSupport.nextStarted;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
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
import login.AgreementViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.StandInServer;

/** Sign-up (SignUpActivity → AgreementFragment → SignUpFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private NavHostFragment host;

    /** Agrees to the KIWISTORE agreements the server lists and goes on to the form. */
    private SignUpFragment openForm() {
        TestServer.get();
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AgreementFragment agreements = (AgreementFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        AgreementViewModel vm = agreements.getViewModel();
        waitUntil("the agreements", () -> vm.agreementController.getAgreements().size() == 3);
        assertEquals(2, agreements.getBinding().recyclerView.getAdapter().getItemCount() - 1);
        vm.agreementController.toggleAllChecked();
        vm.retryAction.invoke();
        Fragment[] form = new Fragment[1];
        waitUntil("the sign-up form", () -> (form[0] = host.getChildFragmentManager().getPrimaryNavigationFragment()) instanceof SignUpFragment);
        return (SignUpFragment) form[0];
    }

    private void fill(SignUpFragment f, String email, String password, String confirm) {
        f.getBinding().nameInput.setText("New Parent");
        f.getBinding().birthdayLabel.setText("1985.05.05");
        f.getBinding().phoneNumberInput.setText("01033334444");
        f.getBinding().emailInput.setText(email);
        f.getBinding().passwordInput.setText(password);
        f.getBinding().confirmInput.setText(confirm);
    }

    private int accounts() {
        synchronized (TestServer.get().state) {
            return TestServer.get().state.accounts.size();
        }
    }

    @Test
    public void newEmailEndsInPairingWithTheUserStored() throws Exception {
        SignUpFragment form = openForm();
        fill(form, "fresh@example.com", "Fresh1234", "Fresh1234");
        form.emailAuthAction.invoke();
        waitUntil("the email-auth token", () -> form.getViewModel().errorMessage.get() != null);
        StandInServer.Mail mail;
        synchronized (TestServer.get().state) {
            mail = TestServer.get().state.outbox.stream().filter(m -> m.to().equals("fresh@example.com")).findFirst().get();
        }
        try (InputStream in = new URL(mail.text()).openStream()) { // the user opens the link in the mail
            in.readAllBytes();
        }
        form.submitAction.invoke();
        assertEquals(PairingActivity.class.getName(), nextStarted("pairing").getComponent().getClassName());
        assertEquals("fresh@example.com", AppSession.getUser().getEmail());
        synchronized (TestServer.get().state) {
            assertTrue(TestServer.get().state.accounts.values().stream().anyMatch(a -> "fresh@example.com".equals(a.email)));
        }
    }

    @Test
    public void badEmailIsRefusedBeforeAnyRequest() {
        SignUpFragment form = openForm();
        int mails;
        synchronized (TestServer.get().state) {
            mails = TestServer.get().state.outbox.size();
        }
        fill(form, "not-an-email", "Fresh1234", "Fresh1234");
        form.emailAuthAction.invoke();
        waitUntil("idle", () -> true);
        synchronized (TestServer.get().state) {
            assertEquals(mails, TestServer.get().state.outbox.size());
        }
        assertFalse(form.getViewModel().getProgress().get());
    }

    @Test
    public void mismatchedConfirmationIsRefusedBeforeAnyRequest() {
        SignUpFragment form = openForm();
        int before = accounts();
        fill(form, "mismatch@example.com", "Fresh1234", "Fresh9999");
        form.getViewModel().errorMessage.set("token-from-an-earlier-auth-mail");
        form.submitAction.invoke();
        waitUntil("idle", () -> true);
        assertEquals(before, accounts());
        assertFalse(form.getViewModel().getProgress().get());
    }
}
