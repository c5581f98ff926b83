package io.pelveren.app.store.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.OrderDetailBinding;
import app.session.AppSession;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.login.LoginActivity;
import io.pelveren.app.store.ui.setting.AppSettingActivity;
import io.pelveren.app.store.ui.setting.account.EditMemberInfoFragment;
import io.pelveren.app.store.ui.setting.account.LoginInfoFragment;
import io.pelveren.app.store.ui.setting.appInfo.AgreementWebviewFragment;
import io.pelveren.app.store.ui.setting.appInfo.VersionFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.google.gson.JsonObject;
import stubs.StandInServer;

/** Jobs 23-25 (draft: out of the run until TermsAndContidtionsFragment/VersionFragment compile, i.e. BindingHandler/BindingObserver): the app settings (opened from the home drawer, 6000) and their four destinations, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingTest {
    private AppSettingActivity activity;

    @Before
    public void server() {
        TestServer.get();
    }

    /** Opens the settings as the home drawer does and clicks the list row at the given position. */
    private androidx.fragment.app.Fragment open(long userId, int row) throws Exception {
        Session.signIn(userId, 13);
        activity = Robolectric.buildActivity(AppSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppSettingActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) Session.shown(activity, R.id.nav_host_setting).getView();
        Session.await(() -> list.getChildCount() == 6);
        assertEquals(6, list.getAdapter().getItemCount());
        list.getChildAt(row).performClick();
        Session.idleFor(200);
        return Session.shown(activity, R.id.nav_host_setting);
    }

    @Test
    public void termsListOpensTheAgreementPage() throws Exception {
        open(1, 4);
        RecyclerView terms = activity.findViewById(R.id.list);
        Session.await(() -> terms.getChildCount() == 2);
        assertEquals(2, terms.getAdapter().getItemCount());
        terms.getChildAt(0).performClick();
        Session.await(() -> Session.shown(activity, R.id.nav_host_setting) instanceof AgreementWebviewFragment);
        WebView page = activity.findViewById(R.id.webview);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestServer.get().url()) && url.contains("/agreements/KIWISTORE/0"));
    }

    @Test
    public void versionScreenSaysWhetherAnUpdateExists() throws Exception {
        StandInServer server = TestServer.get();
        VersionFragment version = (VersionFragment) open(1, 5);
        Session.await(() -> version.getViewModel().detail.get() != null);
        assertEquals("1.0.1", version.getViewModel().detail.get());
        assertEquals(activity.getString(R.string.latest_version), version.getViewModel().getUpdateLabel().get());
        assertFalse(version.getViewModel().getHasNewVersion().get());
        synchronized (server.state) {
            server.state.appInfo.get("ANDROID").addProperty("latestAppVersionCode", 2);
        }
        try {
            VersionFragment again = (VersionFragment) open(1, 5);
            Session.await(() -> Boolean.TRUE.equals(again.getViewModel().getHasNewVersion().get()));
            assertEquals(activity.getString(R.string.update), ((Button) ((OrderDetailBinding) again.getBinding()).action).getText().toString());
        } finally {
            synchronized (server.state) {
                server.state.appInfo.get("ANDROID").addProperty("latestAppVersionCode", 1);
            }
        }
    }
}
