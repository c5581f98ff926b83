/*
 * Signs account 1 in with child 13, builds AppSettingActivity and checks the list in its settings
 * nav host. The list must have six rows, with the account section title at position 0, the profile
 * edit entry at 1 and the app version entry at 5.
 */
package io.pelveren.app.store.settings;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.setting.AppSettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app settings list, opened as the home drawer opens it (6000). */
@RunWith(RobolectricTestRunner.class)
public class AppSettingListTest {
    @Test
    public void listsTheAccountAndAppInfoSections() throws Exception {
        TestServer.get();
        Session.signIn(1, 13);
        AppSettingActivity activity = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        RecyclerView list = (RecyclerView) Screens.shown(activity, R.id.nav_host_setting).getView();
        // The RecyclerView lays out its rows after setup, so the child count is polled rather than
        // read once.
        Screens.await(() -> list.getChildCount() == 6);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.settings_unit_account), ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Rows 1 and 5 are checked by their first text, found by texts, so their inner layout can
        // change without breaking the test.
        assertEquals(activity.getString(R.string.settings_edit_profile), texts(list.getChildAt(1)).get(0));
        assertEquals(activity.getString(R.string.settings_app_version), texts(list.getChildAt(5)).get(0));
    }

    /**
     * Walks the row's view tree depth first and collects the text of each TextView in layout
     * order, so get(0) is the first text in the row wherever it sits.
     */
    private static java.util.List<String> texts(android.view.View row) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (row instanceof TextView) out.add(((TextView) row).getText().toString());
        if (row instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) row).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) row).getChildAt(i)));
        }
        return out;
    }
}
