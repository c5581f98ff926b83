/*
 * Exercises the home screen after sign-in. signIn makes sure the server exists, logs in through
 * Session and opens HomeActivity into the home field every test uses; close tears the screens down
 * afterwards. The tests check the toolbar title and cached avatar of child 13, the drawer rows and
 * the activities they start, the footer's settings and call dialog, finishing on logout, and the
 * bottom tabs. openTabs is shared with NotificationTabsTest: it opens the tabs through the drawer
 * item and returns the BottomNavigationView, on which the caller picks items by id.
 */
package io.pelveren.app.store.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.UsageTimeBinding;
import io.pelveren.app.store.Screens;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.pairing.ReconnectingActivity;
import io.pelveren.app.store.ui.pairing.UnpairingActivity;
import io.pelveren.app.store.ui.profile.ProfileManagementActivity;
import io.pelveren.app.store.ui.setting.AppSettingActivity;
import app.session.AppSession;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home shell after login (child title, drawer items, the tabs the drawer opens), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set anew in signIn before each test.
     */
    private HomeActivity home;

    @Before
    public void signIn() {
        TestServer.get();
        Session.signIn();
        home = Screens.open(HomeActivity.class, null);
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void titleShowsTheCurrentChildAndItsAvatarIsDownloaded() throws Exception {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        String expected = home.getString(R.string.kiwistore_child, Screens.child(13).getName());
        // The title is the kiwistore_child string with child 13's name filled in; it is awaited
        // because it may only appear once the child data has loaded.
        Screens.await(() -> expected.equals(String.valueOf(toolbar.getTitle())));
        assertEquals(expected, String.valueOf(toolbar.getTitle()));
        // The avatar is cached in the cache directory under the PRODUCTION_ prefix followed by
        // child 13's profile image path.
        File avatar = new File(home.getCacheDir(), "PRODUCTION_" + Screens.child(13).getProfileImgUrl());
        Screens.await(avatar::exists);
        assertTrue(avatar.exists());
    }

    @Test
    public void drawerOpensProfileReconnectAndUnpair() {
        NavigationView drawer = home.binding.navigation;
        int[] items = {R.id.nav_profile, R.id.nav_reconnect, R.id.nav_unpairing};
        Class<?>[] screens = {ProfileManagementActivity.class, ReconnectingActivity.class, UnpairingActivity.class};
        // items and screens are parallel arrays: the drawer item at index i must start the
        // activity at the same index.
        for (int i = 0; i < items.length; i++) {
            MenuItem item = drawer.getMenu().findItem(items[i]);
            assertTrue(item.getTitle().length() > 0 && item.getIcon() != null); // a row the user can read
            drawer.getMenu().performIdentifierAction(items[i], 0);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the activity its own item started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void drawerFooterOpensSettingsAndTheCallDialog() throws Exception {
        home.binding.header.headerLayout.performClick();
        // peek leaves the intent in place, so the get on the next line still finds it.
        Screens.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(AppSettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.header.bodyLayout.performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void loggingOutFinishesHome() throws Exception {
        // Clearing the session user is enough to end home; no logout control is touched.
        AppSession.setUser(null);
        Screens.await(home::isFinishing);
        assertTrue(home.isFinishing());
    }

    /** Opens the home tabs as the user does, by the drawer's item, and gives back their bottom items. */
    static BottomNavigationView openTabs(HomeActivity home) {
        NavigationView drawer = home.binding.navigation;
        assertEquals(home.getString(R.string.menu_home_tabs), String.valueOf(drawer.getMenu().findItem(R.id.nav_home_tabs).getTitle()));
        drawer.getMenu().performIdentifierAction(R.id.nav_home_tabs, 0);
        // The bottom bar exists only once the tabs destination is inflated, so its presence shows
        // the navigation has finished.
        Screens.await("the home tabs", () -> home.findViewById(R.id.bottomNavigation) != null);
        return home.findViewById(R.id.bottomNavigation);
    }

    @Test
    public void drawerItemOpensTheHomeTabsAndBackReturnsToTheStore() throws Exception {
        BottomNavigationView bottom = openTabs(home);
        // items and destinations are parallel: selecting bottom item items[i] must land on
        // destinations[i]. 1001 comes last because it is already current, and reaching it proves
        // the loop can return to the first tab.
        int[] items = {1002, 1003, 1004, 1001};
        int[] destinations = {R.id.activityFragment, R.id.notificationFragment, R.id.optionFragment, R.id.locationFragment};
        NavController tabs = Navigation.findNavController(home, R.id.nav_host_home_navigation);
        assertEquals(R.id.locationFragment, tabs.getCurrentDestination().getId()); // the first item, 1001
        for (int i = 0; i < items.length; i++) {
            bottom.setSelectedItemId(items[i]);
            int destination = destinations[i];
            Screens.await(() -> tabs.getCurrentDestination().getId() == destination);
            assertEquals(destination, tabs.getCurrentDestination().getId());
        }
        // Unlike the awaits, this wait is followed by an assertion that there is no toast, so it
        // only gives a toast the chance to appear.
        Screens.poll(() -> ShadowToast.getLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast()); // the tabs' requests (the activity tab's weekly history) succeed

        // Back from the tabs returns the outer nav host to the store destination, whose app list
        // must then be on screen.
        home.onBackPressed();
        NavController nav = Navigation.findNavController(home, R.id.nav_host_home);
        Screens.await(() -> nav.getCurrentDestination().getId() == R.id.storeFragment);
        assertNotNull(home.findViewById(R.id.app_list));
        assertNull(ShadowToast.getTextOfLatestToast()); // no "press again to quit": back left the tabs
    }

    @Test
    public void activityTabShowsTheChildsUsageOfToday() throws Exception {
        openTabs(home).setSelectedItemId(1002);
        Screens.await("the usage row", () -> home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter() != null);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // The list is measured and laid out at a fixed 1000 by 2000 size so that its first row
        // exists as a child view; without the layout getChildAt(0) would have no row to read the
        // binding from.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        UsageTimeBinding usage = DataBindingUtil.getBinding(list.getChildAt(0));
        // The expected date label is built with the app's usage_date_format in the default locale,
        // the same format the tab uses for today.
        String today = new SimpleDateFormat(home.getString(R.string.usage_date_format), Locale.getDefault()).format(new Date());
        assertEquals(today, usage.firstLabel.getText().toString());
        assertEquals("01:30", usage.secondLabel.getText().toString()); // Draw's 90 minutes today on the server
    }
}
