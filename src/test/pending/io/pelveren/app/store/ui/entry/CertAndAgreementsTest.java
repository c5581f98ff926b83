package io.pelveren.app.store.ui.entry;

import static io.pelveren.app.store.ui.entry.EntryTestSupport.account;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.nextStarted;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.signIn;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import app.session.AppSession;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.home.HomeActivity;
import io.pelveren.app.store.ui.legal.ChangedAgreementsActivity;
import io.pelveren.app.store.ui.legal.KcpWebActivity;
import io.pelveren.app.store.ui.login.LoginActivity;
import io.pelveren.app.store.ui.webview.SimpleWebviewActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import stubs.StandInServer;

/** The certification web view, the simple web view and the changed-agreements screen. */
@RunWith(RobolectricTestRunner.class)
public class CertAndAgreementsTest {

    /** Does what the WebView would: loads the page with its headers and follows it to /cert/result. */
    private static String certResultUrl(ShadowWebView web) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(web.getLastLoadedUrl()).openConnection();
        for (Map.Entry<String, String> h : web.getLastAdditionalHttpHeaders().entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
        String page;
        try (InputStream in = c.getInputStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("href=\"([^\"]*/cert/result[^\"]*)\"").matcher(page);
        assertTrue(m.find());
        return m.group(1).replace("&amp;", "&");
    }

    private static Activity certify(long childId) throws Exception {
        TestServer.get();
        AppSession.setUser(signIn("parent@example.com", "Parent1234"));
        Intent intent = new Intent().putExtra("web_view_mode", 1001).putExtra("child_id", childId);
        KcpWebActivity activity = Robolectric.buildActivity(KcpWebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        assertEquals(TestServer.get().url() + "/cert/user/1/child/" + childId + "/pairing", web.getLastLoadedUrl());
        web.getWebViewClient().onLoadResource(webView, certResultUrl(web));
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void certificationReturnsTheServersResult() throws Exception {
        Activity activity = certify(13);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals("SUCCESS", data.getStringExtra("result"));
        assertEquals("Jiwoo Kim", data.getStringExtra("name"));
        assertEquals("19840315", data.getStringExtra("birth"));
        assertEquals("01012345678", data.getStringExtra("phoneNumber"));
        assertEquals("Y", data.getStringExtra("authStatus"));
        synchronized (TestServer.get().state) {
            assertNotNull(TestServer.get().state.certs.get(data.getStringExtra("code")));
        }
    }

    @Test
    public void failedCertificationIsCancelled() throws Exception {
        Activity activity = certify(11); // not this user's child: the page ends in result=FAIL
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void simpleWebViewShowsThePageAndCloses() {
        String link = TestServer.get().url() + "/agreements/KIWISTORE/0.html";
        Intent intent = new Intent().putExtra("agreement_name", "Store terms of use").putExtra("link", link);
        SimpleWebviewActivity activity = Robolectric.buildActivity(SimpleWebviewActivity.class, intent).setup().get();
        assertEquals(link, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Store terms of use", activity.getTitle().toString());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_close));
        assertTrue(activity.isFinishing());
    }

    private ChangedAgreementsActivity openChangedAgreements(String email) {
        TestServer.get();
        account(email, "Agree1234", 1655000000000L); // agreed before the privacy policy of 1660000000000
        AppSession.setUser(signIn(email, "Agree1234"));
        assertEquals(1, AppSession.getUser().getAgreements().size());
        return Robolectric.buildActivity(ChangedAgreementsActivity.class).setup().get();
    }

    @Test
    public void agreeingReachesHomeAndTheServerRecordsIt() {
        ChangedAgreementsActivity activity = openChangedAgreements("agree@example.com");
        long before = System.currentTimeMillis() - 1;
        activity.getViewModel().updateAgreementsAction.invoke();
        assertEquals(HomeActivity.class.getName(), nextStarted("home").getComponent().getClassName());
        synchronized (TestServer.get().state) {
            StandInServer.Account a = TestServer.get().state.accounts.get(AppSession.getUser().getId());
            assertTrue(a.agreementTime >= before);
        }
    }

    @Test
    public void disagreeingReturnsToLogin() {
        ChangedAgreementsActivity activity = openChangedAgreements("disagree@example.com");
        activity.getViewModel().refreshAgreementsAction.invoke();
        waitUntil("the confirm dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted("login").getComponent().getClassName());
    }
}
