/*
 * Opens the settings at rows 4 and 5 through Session.openSettings and checks two app-info screens.
 * The terms list must hold two entries, and the first must open AgreementWebviewFragment on a page
 * from the server. VersionFragment must report no update while the server's latest version code
 * matches the app, and must offer an update button once that code is raised to 2.
 */
package io.pelveren.app.store.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.OrderDetailBinding;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.setting.AppSettingActivity;
import io.pelveren.app.store.ui.setting.appInfo.AgreementWebviewFragment;
import io.pelveren.app.store.ui.setting.appInfo.VersionFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.StandInServer;

/** The terms list opens the agreement page; the version screen says whether an update exists. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingTest {
    @Test
    public void termsListOpensTheAgreementPage() throws Exception {
        AppSettingActivity activity = Session.openSettings(1, 4);
        // R.id.list is the terms list shown by the screen opened from row 4.
        RecyclerView terms = activity.findViewById(R.id.list);
        Screens.await(() -> terms.getChildCount() == 2);
        assertEquals(2, terms.getAdapter().getItemCount());
        terms.getChildAt(0).performClick();
        Screens.await(() -> Screens.shown(activity, R.id.nav_host_setting) instanceof AgreementWebviewFragment);
        String url = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
        // The page must come from the server's own address and contain the agreements path; the
        // URL is the failure message, so a mismatch shows what was loaded.
        assertTrue(url, url.startsWith(TestServer.get().url()) && url.contains("/agreements/KIWISTORE/0"));
    }

    @Test
    public void versionScreenSaysWhetherAnUpdateExists() throws Exception {
        StandInServer server = TestServer.get();
        AppSettingActivity activity = Session.openSettings(1, 5);
        VersionFragment version = (VersionFragment) Screens.shown(activity, R.id.nav_host_setting);
        // The view model fills detail in the background; once set, it holds the app's version
        // name.
        Screens.await(() -> version.getViewModel().detail.get() != null);
        assertEquals("1.0", version.getViewModel().detail.get());
        assertEquals(activity.getString(R.string.latest_version), version.getViewModel().getUpdateLabel().get());
        assertFalse(version.getViewModel().getHasNewVersion().get());
        synchronized (server.state) {
            // Raising latestAppVersionCode to 2, above the app's version code 1, makes the server
            // report a newer version; because the state is shared, the finally block puts 1 back.
            server.state.appInfo.get("ANDROID").addProperty("latestAppVersionCode", 2);
        }
        try {
            // A fresh activity is opened so that the version is fetched again after the change.
            AppSettingActivity again = Session.openSettings(1, 5);
            VersionFragment newer = (VersionFragment) Screens.shown(again, R.id.nav_host_setting);
            Screens.await(() -> Boolean.TRUE.equals(newer.getViewModel().getHasNewVersion().get()));
            // The button is reached through the fragment's binding cast to OrderDetailBinding, and
            // its text must be the update label.
            assertEquals(again.getString(R.string.update), ((Button) ((OrderDetailBinding) newer.getBinding()).action).getText().toString());
        } finally {
            synchronized (server.state) {
                server.state.appInfo.get("ANDROID").addProperty("latestAppVersionCode", 1);
            }
        }
    }
}
