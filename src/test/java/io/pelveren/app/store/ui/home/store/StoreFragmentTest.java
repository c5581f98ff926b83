package io.pelveren.app.store.ui.home.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.store.ui.AppListAdapter;
import io.pelveren.android.core.model.store.StoreAppInfo;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.ui.home.HomeActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 10: the home store tab lists the server's apps and banners. */
@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {

    @After
    public void close() {
        Screens.closeAll();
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
}
