package io.pelveren.app.store.ui.home.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AlertDialog;
import java.time.Duration;
import androidx.viewpager2.widget.ViewPager2;
import app.store.ui.AppListAdapter;
import io.pelveren.android.core.model.store.StoreAppInfo;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.home.HomeActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The home store tab lists the server's apps and banners. */
@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {

    @After
    public void close() {
        new AppDetailTest().restoreServer(); // closes the screens and puts back the seeded app states
    }

    @Test
    public void storeTabListsTheServersAppsAndBanners() throws Exception {
        StoreSession.signIn();
        HomeActivity home = Screens.open(HomeActivity.class, null);
        RecyclerView apps = home.findViewById(R.id.app_list);
        ViewPager2 banners = home.findViewById(R.id.banner_pager);

        Screens.await(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() == 3
                && banners.getAdapter() != null && banners.getAdapter().getItemCount() == 2);

        List<String> names = new ArrayList<>();
        for (StoreAppInfo app : ((AppListAdapter) apps.getAdapter()).getCurrentList()) names.add(app.getName());
        assertEquals(List.of("Kakao Chat", "Draw", "Quiz"), names);
        File icon = new File(home.getCacheDir(), "PRODUCTION_icon-chat"); // the icons come through the file cache
        Screens.await(icon::exists);

        // A row opens the app's detail screen.
        apps.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 1000, 3000);
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("app_id", 0));

        // Draw's action button: its update is due, so a notice instead of its settings.
        ((AppListAdapter.AppViewHolder) apps.findViewHolderForAdapterPosition(1)).getBinding().actionButton.performClick();
        Screens.await(() -> ShadowAlertDialog.getLatestDialog() != null);
        TextView message = ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.dialog_message_need_app_update), message.getText().toString());
    }

    /** Lets a second of frames pass: the list's layout and its rows' animations (Robolectric draws only when time passes). */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the row at the position and gives back the intent of the detail screen it starts. */
    private static Intent tapRow(RecyclerView apps, int position) {
        apps.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the detail screen that the row's tap starts and waits for the app the server describes. */
    private static AppDetailFragment openDetail(RecyclerView apps, int position) {
        AppDetailFragment fragment = (AppDetailFragment) Screens.shown(Screens.open(AppDetailActivity.class, tapRow(apps, position)), R.id.nav_host_fragment);
        Screens.await("the app's detail", () -> fragment.getAppInfo() != null);
        return fragment;
    }

    private static String status(RecyclerView apps, int position) {
        return ((AppListAdapter) apps.getAdapter()).getCurrentList().get(position).getAppStatus().getStatus();
    }

    @Test
    @Config(qualifiers = "h900dp") // a phone's height: the three rows show
    public void eachRowOpensItsOwnAppAfterDetailsChangedTheList() throws Exception {
        synchronized (TestServer.get().state) {
            TestServer.get().state.apps.get(2).remove("icon"); // Draw has no icon; restoreServer puts it back
        }
        StoreSession.signIn();
        HomeActivity home = Screens.open(HomeActivity.class, null);
        RecyclerView apps = home.findViewById(R.id.app_list);
        Screens.await(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() == 3);
        frames();

        // Quiz's detail: install, and back to the store, whose Quiz row is bound anew.
        AppDetailFragment quiz = openDetail(apps, 2);
        assertTrue(quiz.getBinding().actionButton.isEnabled());
        quiz.getBinding().actionButton.performClick();
        Screens.await("Quiz installing in the list", () -> "INSTALLING".equals(status(apps, 2)));
        quiz.requireActivity().onBackPressed();
        frames();

        // Draw's detail: uninstall, and back: its row is bound anew, in the holder Quiz's row left.
        AppDetailFragment draw = openDetail(apps, 1);
        assertTrue(draw.getBinding().extraButton.isEnabled());
        draw.getBinding().extraButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.await("Draw uninstalling in the list", () -> "UNINSTALLING".equals(status(apps, 1)));
        draw.requireActivity().onBackPressed();
        frames();

        List<StoreAppInfo> rows = ((AppListAdapter) apps.getAdapter()).getCurrentList();
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(rows.get(i).getName(), rows.get(i).getId(), tapRow(apps, i).getIntExtra("app_id", 0));
        }
        // Draw's row shows no icon, also in the holder where Quiz's icon showed.
        assertNull(((AppListAdapter.AppViewHolder) apps.findViewHolderForAdapterPosition(1)).getBinding().iconView.getDrawable());
    }
}
