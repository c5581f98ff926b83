/*
 * Drives three screens under Robolectric against the StandInServer: the identity-check web view in
 * its pairing and store modes, the plain agreement web view, and the changed-agreements screen.
 * Session.certify fetches the page the web view was told to load and hands the page's /cert/result
 * link to the view's client, so each certification test then reads the activity's result and the
 * Cert the server stored. The agreement tests create an account directly in server state and sign
 * in through Screens. They then check which screen the app starts next and what the server
 * recorded.
 */
package io.pelveren.app.store.ui.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ListActionBinding;
import app.ui.agreement.AgreementListAdapter;
import app.session.AppSession;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.home.HomeActivity;
import io.pelveren.app.store.ui.legal.ChangedAgreementsActivity;
import io.pelveren.app.store.ui.login.LoginActivity;
import io.pelveren.app.store.ui.webview.SimpleWebviewActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.StandInServer;

/** The simple web view, the certification web view and the changed-agreements screen. */
@RunWith(RobolectricTestRunner.class)
public class CertAndAgreementsTest {
    /**
     * Assertions read server.state inside synchronized blocks because the server's request handler
     * changes the same State while holding its monitor.
     */
    private final StandInServer server = TestServer.get();

    /**
     * JUnit runs this after every test, including failed ones, to close the screens that test
     * opened through Screens.
     */
    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void certificationReturnsTheServersResult() throws Exception {
        Screens.signIn("parent@example.com", "Parent1234");
        // Mode 1001 with child_id 13 must produce the pairing URL asserted next. The server's cert
        // page succeeds only when the session header names user 1 and child 13 is paired to that
        // user; otherwise the page ends in result=FAIL.
        Activity activity = Session.certify(new Intent().putExtra("web_view_mode", 1001).putExtra("child_id", 13L));
        assertEquals(server.url() + "/cert/user/1/child/13/pairing", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        // These extras mirror the query of the /cert/result URL in the server's page. Name and
        // birth come from the signed-in account, and birth falls back to 35 years before today
        // when the account has none. The phone number keeps digits only.
        assertEquals("SUCCESS", data.getStringExtra("result"));
        assertEquals("Jiwoo", data.getStringExtra("name"));
        assertEquals("19840315", data.getStringExtra("birth"));
        assertEquals("01012345678", data.getStringExtra("phoneNumber"));
        assertEquals("Y", data.getStringExtra("authStatus"));
        // The code extra is the eight-digit key under which the cert page stored its Cert. A later
        // legal-auth or store-auth call must present that key within ten minutes of issue.
        synchronized (server.state) {
            assertNotNull(server.state.certs.get(data.getStringExtra("code")));
        }
    }

    @Test
    public void failedCertificationIsCancelled() throws Exception {
        Screens.signIn("parent@example.com", "Parent1234");
        // the store page for a child that is not this user's: the page ends in result=FAIL
        Activity activity = Session.certify(new Intent().putExtra("web_view_mode", 1002).putExtra("child_id", 11L).putExtra("app_id", 1));
        // Mode 1002 adds app_id and selects the store/{appId} form of the URL. A FAIL result must
        // finish the activity with RESULT_CANCELED rather than RESULT_OK.
        assertEquals(server.url() + "/cert/user/1/child/11/store/1", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void simpleWebViewShowsThePageAndCloses() {
        // The server serves /agreements/{type}/{index}.html, where index is the agreement's
        // position in that type's seeded list, so 0 is the first KIWISTORE agreement.
        String link = server.url() + "/agreements/KIWISTORE/0.html";
        Intent intent = new Intent().putExtra("agreement_name", "Store terms of use").putExtra("link", link);
        SimpleWebviewActivity activity = Screens.open(SimpleWebviewActivity.class, intent);
        assertEquals(link, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Store terms of use", activity.getTitle().toString());
        // The close item must be in the options menu before clickMenuItem can trigger it, and
        // clicking it is expected to finish the activity.
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.action_close));
        shadowOf(activity).clickMenuItem(R.id.action_close);
        assertTrue(activity.isFinishing());
    }

    /** An account that agreed before the privacy policy of 1660000000000 was released. */
    private ChangedAgreementsActivity openChangedAgreements(String email) {
        // The account is written directly into server state under its lock, which skips sign-up
        // and its email check. Loading the seed raises nextId past every seeded account and child
        // id, so nextId++ gives an unused id.
        synchronized (server.state) {
            StandInServer.Account a = new StandInServer.Account();
            a.id = server.state.nextId++;
            a.email = email;
            a.password = "Agree1234";
            a.name = "Test " + a.id;
            // The server's user view lists each agreement whose releaseTime exceeds agreementTime
            // as pending. The size check after sign-in confirms that exactly one agreement is
            // pending here.
            a.agreementTime = 1655000000000L;
            server.state.accounts.put(a.id, a);
        }
        Screens.signIn(email, "Agree1234");
        assertEquals(1, AppSession.getUser().getAgreements().size());
        return Screens.open(ChangedAgreementsActivity.class, null);
    }

    @Test
    public void agreeingReachesHomeAndTheServerRecordsIt() throws Exception {
        ChangedAgreementsActivity activity = openChangedAgreements("agree@example.com");
        RecyclerView list = activity.findViewById(R.id.agreements);
        // The row may not be laid out yet when the activity opens, so the test waits for one child
        // view before reading its view holder.
        Screens.await("the agreement row on screen", () -> list.getChildCount() == 1);
        AgreementListAdapter.AgreementViewHolder row = (AgreementListAdapter.AgreementViewHolder) list.getChildViewHolder(list.getChildAt(0));
        // Tapping the title and then idling the main looper, so that posted work runs, must start
        // SimpleWebviewActivity with the row's downloadUrl as its link extra.
        row.getBinding().titleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(row.item.getDownloadUrl(), page.getStringExtra("link"));
        // This is read before Agree is pressed, so a server timestamp set on acceptance must be at
        // least this value; the minus one adds a millisecond of slack.
        long before = System.currentTimeMillis() - 1;
        Button agree = ((ListActionBinding) activity.getBinding()).secondButton;
        // Agree, the binding's second button, must start disabled, and ticking the row's box is
        // expected to enable it.
        assertFalse(agree.isEnabled());
        Screens.tap(row.getBinding().agreeCheckBox); // a finger on the box ticks the row's agreement
        Screens.await("Agree enabled", agree::isEnabled);
        // After the click the test waits for a started intent, then checks that it targets
        // HomeActivity and that the server moved agreementTime forward.
        agree.performClick();
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        synchronized (server.state) {
            assertTrue(server.state.accounts.get(AppSession.getUser().getId()).agreementTime >= before);
        }
    }

    @Test
    public void disagreeingReturnsToLogin() throws Exception {
        ChangedAgreementsActivity activity = openChangedAgreements("disagree@example.com");
        // The view model's refreshAgreementsAction is invoked directly rather than through a view.
        // The test expects a dialog whose positive button leads back to LoginActivity.
        activity.getViewModel().refreshAgreementsAction.invoke();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
