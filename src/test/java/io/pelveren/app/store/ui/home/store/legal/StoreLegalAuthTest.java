/*
 * Tests the legal-auth path of installing app 1 for child 13. tapInstall starts the legal pages
 * from the detail screen. representativePage walks through the age page and the guardian page and
 * feeds in an identity-check result built from the server's page. fillIn completes the
 * representative page. confirmAndReturn then hands the legal pages' result back to the detail
 * screen, which goes on to send INSTALL. The tests cover a newly issued cert, a child of fourteen
 * or older with no cert, an already registered cert, and a changed cert code that leads to the
 * expired warning.
 */
package io.pelveren.app.store.ui.home.store.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import app.session.AppSession;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.home.store.AppDetailFragment;
import io.pelveren.app.store.ui.home.store.AppDetailTest;
import io.pelveren.app.store.ui.home.store.StoreSession;
import io.pelveren.app.store.ui.legal.KcpWebActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import stubs.StandInServer;

/** An app that needs legal auth goes through the legal pages and then installs with the cert. */
@RunWith(RobolectricTestRunner.class)
public class StoreLegalAuthTest {

    @After
    public void restoreServer() {
        Screens.closeAll();
        StandInServer.State state = TestServer.get().state;
        synchronized (state) {
            // Removing both keys puts app 1 back to uninstalled with no registered auth. The first
            // two tests rely on that, so that Install opens the legal pages.
            state.appStates.remove("13:1");
            state.appAuths.remove("13:1");
        }
    }

    private static Fragment current(Activity activity) {
        // Casts to FragmentActivity because Screens.shown takes one, then returns the fragment the
        // navigation host shows.
        return Screens.shown((androidx.fragment.app.FragmentActivity) activity, R.id.nav_host_fragment);
    }

    /** What KcpWebActivity hands back: the identity page's result URL, read as CertWebViewClient reads it. */
    private static Intent certResult(int appId) throws Exception {
        // Fetches the identity page over HTTP for this child and app instead of rendering it in a
        // web view.
        URL page = new URL(TestServer.get().url() + "/cert/user/1/child/13/store/" + appId);
        HttpURLConnection connection = (HttpURLConnection) page.openConnection();
        // Sends the signed-in user's session token in a request header along with the request.
        connection.setRequestProperty("x-kiwi-session-id", AppSession.INSTANCE.getUser().getSessionToken());
        String html;
        try (InputStream in = connection.getInputStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Takes the first link whose path contains /cert/result followed by a query string; the
        // assertion fails the test if the page has no such link.
        Matcher m = Pattern.compile("href=\"([^\"]*/cert/result\\?[^\"]*)\"").matcher(html);
        assertTrue(m.find());
        // The href is HTML-escaped. Turning &amp; back into & before parsing matters, because
        // otherwise every key after the first would be read as amp;name, amp;birth and so on, and
        // come out null.
        Uri uri = Uri.parse(m.group(1).replace("&amp;", "&"));
        Intent data = new Intent();
        // Each of the six query parameters becomes a string extra under the same name; a parameter
        // the URL lacks becomes a null extra.
        for (String key : new String[] {"result", "code", "name", "birth", "authStatus", "phoneNumber"}) {
            data.putExtra(key, uri.getQueryParameter(key));
        }
        return data;
    }

    /** The child's name, the birthday through its date picker and each agreement row ticked; then OK. */
    private static void fillIn(StoreLegalRepresentativeAuthenticationFragment representative) {
        representative.getBinding().childNameInput.setText("Doyun");
        Screens.tap(representative.getBinding().birthdayLabel);
        // Waits for the picker to be showing, not just created, before its buttons are used.
        Screens.await("the date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so 2016, 2, 1 is the first of March and the
        // label reads 2016.03.01.
        picker.updateDate(2016, 2, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.await("the birthday", () -> "2016.03.01".equals(representative.getBinding().birthdayLabel.getText().toString()));
        Screens.tickEachRow(representative.getBinding().agreementsList);
        // Asserting the button is enabled makes a field the screen still wants fail here, rather
        // than turn the click into a silent no-op.
        assertTrue(representative.getBinding().submitButton.isEnabled());
        representative.getBinding().submitButton.performClick();
    }

    /** Age (under 14) → guardian page (each agreement row ticked, identity check answered with the given result) → the representative page. */
    private static StoreLegalRepresentativeAuthenticationFragment representativePage(StoreLegalAuthActivity legal, Intent certResult) throws Exception {
        StoreVerifyAgeFragment age = (StoreVerifyAgeFragment) current(legal);
        // Choosing the under-age option before the page's button sends the flow on to the guardian
        // page.
        legal.findViewById(R.id.under_age).performClick();
        age.getBinding().rejectButton.performClick(); // the binding's button that posts 1001
        Screens.await(() -> current(legal) instanceof StoreLegalGuardianAuthenticationFragment);

        // The guardian page starts the identity check (KcpWebActivity, mode 1002) and gets its result.
        StoreLegalGuardianAuthenticationFragment guardian = (StoreLegalGuardianAuthenticationFragment) current(legal);
        Screens.tickEachRow(guardian.getBinding().agreementsList);
        assertTrue(guardian.getBinding().acceptButton.isEnabled());
        guardian.getBinding().acceptButton.performClick();
        // The guardian page starts the identity-check activity for a result. peek leaves that
        // request in place so its intent can be passed back to receiveResult.
        Screens.await(() -> shadowOf(legal).peekNextStartedActivityForResult() != null);
        ShadowActivity shadowLegal = shadowOf(legal);
        Intent kcp = shadowLegal.peekNextStartedActivityForResult().intent;
        assertEquals(KcpWebActivity.class.getName(), kcp.getComponent().getClassName());
        assertEquals(1002, kcp.getIntExtra("web_view_mode", 0));
        // Delivers the built intent as if the identity-check activity had returned RESULT_OK with
        // it.
        shadowLegal.receiveResult(kcp, Activity.RESULT_OK, certResult);
        Screens.await(() -> current(legal) instanceof StoreLegalRepresentativeAuthenticationFragment);
        return (StoreLegalRepresentativeAuthenticationFragment) current(legal);
    }

    /** Taps Install on the detail screen and opens the legal pages that it starts for a result. */
    private static StoreLegalAuthActivity tapInstall(AppDetailFragment fragment) {
        assertTrue(fragment.getBinding().actionButton.isEnabled());
        fragment.getBinding().actionButton.performClick();
        ShadowActivity shadowDetail = shadowOf(fragment.requireActivity());
        // With no auth registered for app 1, the Install tap starts the legal pages for a result
        // instead of sending INSTALL.
        Screens.await(() -> shadowDetail.peekNextStartedActivityForResult() != null);
        Intent legalStart = shadowDetail.getNextStartedActivityForResult().intent;
        assertEquals(StoreLegalAuthActivity.class.getName(), legalStart.getComponent().getClassName());
        // The intent taken from the queue, extras included, starts the legal activity for real.
        return Screens.open(StoreLegalAuthActivity.class, legalStart);
    }

    /** OK on the legal pages' last dialog: they finish with RESULT_OK, which the detail screen receives. */
    private static void confirmAndReturn(AppDetailFragment fragment, StoreLegalAuthActivity legal) {
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the OK click posted, so finishing and setting the
        // result have happened before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(legal.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(legal).getResultCode());
        // Robolectric looks up the request code by the legal activity's start intent. The detail
        // activity's result callback therefore sees the request code it used when it started the
        // legal pages.
        shadowOf(fragment.requireActivity()).receiveResult(legal.getIntent(), shadowOf(legal).getResultCode(), shadowOf(legal).getResultIntent());
    }

    @Test
    public void appNeedingLegalAuthGoesThroughTheLegalPagesAndInstallsWithTheCert() throws Exception {
        AppDetailFragment fragment = AppDetailTest.open(1);
        // No legal auth registered yet: the detail screen opens the legal pages for a result.
        StoreLegalAuthActivity legal = tapInstall(fragment);
        // The built result carries the cert that the server's identity page handed out for app 1.
        fillIn(representativePage(legal, certResult(1)));
        // Back on the detail screen the install goes on with the cert.
        confirmAndReturn(fragment, legal);
        String registered;
        synchronized (TestServer.get().state) {
            // The number is read from the server once the legal pages have registered it; the
            // INSTALL command must carry exactly that number.
            registered = TestServer.get().state.appAuths.get("13:1");
        }
        Screens.await(() -> TestServer.get().commands().stream().anyMatch(c -> c.appId() == 1 && c.command().equals("INSTALL") && registered.equals(c.certNumber())));
        Screens.await(() -> "INSTALLING".equals(fragment.getAppInfo().getAppStatus().getStatus()));
    }

    @Test
    public void childOfFourteenOrOlderInstallsWithoutACert() throws Exception {
        AppDetailFragment fragment = AppDetailTest.open(1);
        StoreLegalAuthActivity legal = tapInstall(fragment);
        legal.findViewById(R.id.over_age).performClick();
        Button confirm = ((StoreVerifyAgeFragment) current(legal)).getBinding().rejectButton; // "confirm", posts 1001
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        confirmAndReturn(fragment, legal);
        String installing = fragment.getString(R.string.store_detail_installing);
        Screens.await(() -> installing.equals(fragment.getBinding().actionButton.getText().toString()));
        // Over fourteen, the INSTALL command goes out with no cert number at all.
        assertTrue(TestServer.get().commands().stream().anyMatch(c -> c.childId() == 13 && c.appId() == 1 && c.command().equals("INSTALL") && c.certNumber() == null));
    }

    @Test
    public void appWithRegisteredLegalAuthInstallsWithItsCert() throws Exception {
        synchronized (TestServer.get().state) {
            // A cert already registered for child 13 and app 1 lets the Install tap skip the legal
            // pages and send the command with that number.
            TestServer.get().state.appAuths.put("13:1", "24681357");
        }
        AppDetailFragment fragment = AppDetailTest.open(1);
        fragment.getBinding().actionButton.performClick();
        Screens.await(() -> TestServer.get().commands().stream().anyMatch(c -> c.appId() == 1 && "24681357".equals(c.certNumber())));
        Screens.await(() -> "INSTALLING".equals(fragment.getAppInfo().getAppStatus().getStatus()));
    }

    @Test
    public void unknownCertOnTheRepresentativePageShowsTheExpiredWarning() throws Exception {
        StoreSession.signIn();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), StoreLegalAuthActivity.class).putExtra("app_id", 1);
        StoreLegalAuthActivity legal = Screens.open(StoreLegalAuthActivity.class, start);
        // Overwrites the code extra of the page's result with a different code before the result
        // reaches the guardian page.
        StoreLegalRepresentativeAuthenticationFragment representative = representativePage(legal, certResult(1).putExtra("code", "00000000"));
        fillIn(representative);
        String expected = legal.getString(R.string.warning_certification_10min_invaild);
        Screens.await(() -> {
            // The warning is matched by the dialog's title view; a missing dialog or a missing
            // title counts as not yet shown.
            TextView title = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
            return title != null && expected.equals(title.getText().toString());
        });
    }
}
