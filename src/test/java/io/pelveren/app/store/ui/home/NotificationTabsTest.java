/*
 * Checks the notifications area of home for child 13. open starts HomeActivity, selects bottom
 * item 1003 through HomeTest.openTabs and waits for the tvText view. Each test then reads the
 * common text, the school list or the settings destination. The empty-history test swaps child
 * 13's daily history on the shared server for an empty array. It puts the saved one back in
 * finally, both under the state's lock, so other tests keep the seeded entries.
 */
package io.pelveren.app.store.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.home.notification.school.SchoolNotificationFragment;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.StandInServer;

/** The notifications tab (common daily history, school news, settings) for child 13, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTabsTest {
    /**
     * Set by open; the school and settings tests reach their tab bar through it.
     */
    private HomeActivity activity;

    @Before
    public void signIn() {
        TestServer.get();
        Session.signIn();
    }

    /** From the store: the drawer's item, then the notification tab (bottom item 1003). */
    private TextView open() {
        activity = Screens.open(HomeActivity.class, null);
        HomeTest.openTabs(activity).setSelectedItemId(1003);
        Screens.await("the notification tab", () -> activity.findViewById(R.id.tvText) != null);
        return activity.findViewById(R.id.tvText);
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void commonTabShowsTheChildsDailyHistory() throws Exception {
        TextView text = open();
        // The history arrives asynchronously, so the wait keys on one expected entry before both
        // entries are asserted.
        Screens.await(() -> text.getText().toString().contains("KAKAOTALK"));
        assertTrue(text.getText().toString(), text.getText().toString().contains("Grandma"));
        assertTrue(text.getText().toString().contains("KAKAOTALK"));
    }

    @Test
    public void emptyHistoryLeavesTheTextEmpty() throws Exception {
        StandInServer server = TestServer.get();
        JsonArray saved;
        synchronized (server.state) {
            // put returns the previous value, which is kept so the history can be restored
            // afterwards.
            saved = server.state.dailyHistory.put(13L, new JsonArray());
        }
        try {
            TextView text = open();
            // Nothing signals that a load ended with no entries, so the test idles five seconds
            // before checking that the text is still empty.
            Screens.idleFor(5000);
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
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Screens.await(() -> activity.findViewById(R.id.rvSchoolNoti) != null);
        RecyclerView news = activity.findViewById(R.id.rvSchoolNoti);
        // The school list must have two news rows, and both must be bound as child views before
        // the first row's text is read.
        Screens.poll(() -> news.getChildCount() == 2);
        assertEquals(2, news.getAdapter().getItemCount());
        assertEquals("Sports day", ((TextView) news.getChildAt(0).findViewById(R.id.tvSchNotiContents1)).getText().toString());
        // The school fragment is the one shown in the nav_noti host, and its title must hold the
        // school name.
        SchoolNotificationFragment school = (SchoolNotificationFragment) Screens.shown(activity, R.id.nav_noti);
        assertEquals("Hanbit Elementary", school.binding.schoolTitle.getText().toString());
    }

    @Test
    public void settingsTabOpensTheNotificationSettings() throws Exception {
        open();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        Screens.await(() -> true);
        assertEquals(R.id.notificationSettingFragment,
                Navigation.findNavController(activity, R.id.nav_noti).getCurrentDestination().getId());
    }
}
