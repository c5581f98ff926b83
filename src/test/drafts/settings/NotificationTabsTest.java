package io.pelveren.app.store.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.SchoolInfoBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.home.notification.NotificationFragment;
import io.pelveren.app.store.ui.home.notification.school.SchoolNotificationFragment;
import io.pelveren.app.store.ui.home.notification.settings.NotificationSettingFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.StandInServer;

/** Jobs 15-17: the notifications tab, hosted as the home shell hosts it, against the stand-in server (parent, child 13). */
@RunWith(RobolectricTestRunner.class)
public class NotificationTabsTest {
    private AppCompatActivity activity;

    @Before
    public void signIn() {
        TestServer.get();
        Session.signIn(1, 13);
    }

    private void open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NotificationFragment()).commitNow();
    }

    @Test
    public void commonTabShowsTheChildsDailyHistory() throws Exception {
        open();
        TextView text = activity.findViewById(R.id.tvText);
        Session.await(() -> text.getText().toString().contains("Grandma"));
        assertTrue(text.getText().toString(), text.getText().toString().contains("Grandma"));
        assertTrue(text.getText().toString().contains("KAKAOTALK"));
    }

    @Test
    public void emptyHistoryLeavesTheTextEmpty() throws Exception {
        StandInServer server = TestServer.get();
        JsonArray saved;
        synchronized (server.state) {
            saved = server.state.dailyHistory.put(13L, new JsonArray());
        }
        try {
            open();
            TextView text = activity.findViewById(R.id.tvText);
            Session.idleFor(1500);
            assertEquals("", text.getText().toString());
        } finally {
            synchronized (server.state) {
                server.state.dailyHistory.put(13L, saved);
            }
        }
    }

    @Test
    public void schoolTabShowsTheSchoolAndItsNews() throws Exception {
        open();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        Session.await(() -> activity.findViewById(R.id.rvSchoolNoti) != null);
        RecyclerView news = activity.findViewById(R.id.rvSchoolNoti);
        Session.await(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 2 && news.getChildCount() == 2);
        assertEquals(2, news.getAdapter().getItemCount());
        TextView first = news.getChildAt(0).findViewById(R.id.tvSchNotiContents1);
        assertEquals("Sports day", first.getText().toString());
        SchoolNotificationFragment school = (SchoolNotificationFragment) Session.shown(activity, R.id.nav_noti);
        assertEquals("Hanbit Elementary", ((SchoolInfoBinding) school.getBinding()).schoolTitle.getText().toString());
    }

    @Test
    public void settingsTabOpensTheNotificationSettings() throws Exception {
        open();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        Session.idleFor(300);
        assertTrue(Session.shown(activity, R.id.nav_noti) instanceof NotificationSettingFragment);
        assertEquals(R.id.notificationSettingFragment,
                androidx.navigation.Navigation.findNavController(activity, R.id.nav_noti).getCurrentDestination().getId());
    }
}
