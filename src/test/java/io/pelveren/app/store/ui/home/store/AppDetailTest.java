/*
 * Tests the app detail screen against the test server's state for child 13. Each test opens the
 * screen for one app and checks the buttons shown for that app's status. It then taps a button and
 * checks the label the screen moves to and the command the server recorded. Two tests first change
 * the server-side status, so the server refuses the request and the screen shows that refusal as a
 * toast. The @After method puts the seeded app states back. Other test classes also call open to
 * reach a loaded detail screen.
 */
package io.pelveren.app.store.ui.home.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import app.databinding.AppDetailBinding;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.StandInServer;

/** The app detail screen sends install / uninstall commands and shows the server's refusals. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailTest {

    @After
    public void restoreServer() {
        // Closes the screens first. The state is then changed only inside synchronized (state),
        // the same lock every helper here takes on the shared server state.
        Screens.closeAll();
        StandInServer.State state = TestServer.get().state;
        synchronized (state) {
            // Removing the key leaves app 3 with no row, and open reads that as NOT_INSTALLED.
            state.appStates.remove("13:3"); // seeded: not installed
            StandInServer.AppState draw = state.appStates.get("13:2"); // seeded: 1.0 installed
            // Resets the status, version and doneAt of app 2's row to their seeded values, so a
            // test that changed them leaves no trace for the next one.
            draw.status = "INSTALLED";
            draw.versionCode = 1;
            draw.versionName = "1.0";
            draw.doneAt = 0;
            // Puts back the icon property on the third entry of the seeded app list, which a
            // store-list test removes before it runs.
            state.apps.get(2).addProperty("icon", "icon-draw");
        }
    }

    /** Opens the detail screen as the store list does and waits for the app row. */
    public static AppDetailFragment open(int appId) throws Exception {
        // Signs in first, so the screen loads with child 13 as the current child; every state key
        // read here starts with 13.
        StoreSession.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailActivity.class).putExtra("app_id", appId);
        AppDetailActivity activity = Screens.open(AppDetailActivity.class, intent);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AppDetailFragment fragment = (AppDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        String status;
        // Reads the expected status under the state's lock. A missing row means NOT_INSTALLED, so
        // open(3) waits for NOT_INSTALLED and open(2) waits for the seeded INSTALLED.
        synchronized (TestServer.get().state) {
            StandInServer.AppState s = TestServer.get().state.appStates.get("13:" + appId);
            status = s == null ? "NOT_INSTALLED" : s.status;
        } // the row fetched now, not one a former test left in the database
        // Returns only once the screen's app info carries exactly that status, not merely once
        // some app info is set.
        Screens.await(() -> fragment.getAppInfo() != null && status.equals(fragment.getAppInfo().getAppStatus().getStatus()));
        return fragment;
    }

    /**
     * Changes the status the server holds without going through the screen, so the screen keeps
     * showing the status it loaded earlier.
     */
    static void setServerStatus(int appId, String status) {
        StandInServer.State state = TestServer.get().state;
        synchronized (state) {
            StandInServer.AppState s = state.appStates.get("13:" + appId);
            s.status = status;
            s.doneAt = Long.MAX_VALUE;
        }
    }

    private static boolean sent(int appId, String command) {
        // Searches every command the server recorded and matches child 13, the given app id and
        // the exact command string.
        return TestServer.get().commands().stream().anyMatch(c -> c.childId() == 13 && c.appId() == appId && c.command().equals(command));
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void installWithoutLegalAuthMovesTheAppToInstalling() throws Exception {
        AppDetailFragment fragment = open(3);
        AppDetailBinding b = fragment.getBinding();
        assertEquals("Quiz", b.name.getText().toString());
        assertEquals("Daily quiz", b.sizeText.getText().toString());
        assertEquals("A question a day.", b.updatedDateText.getText().toString());
        // App 3 has no server row, so the screen offers install: the not-installed label sits on
        // the one visible action button and the status view is hidden.
        assertEquals(text(R.string.store_detail_not_installed), b.actionButton.getText().toString());
        assertEquals(View.VISIBLE, b.actionButton.getVisibility());
        assertEquals(View.INVISIBLE, b.status.getVisibility());
        b.actionButton.performClick();
        // The label only changes after the server has answered, so the test waits instead of
        // asserting straight after the click.
        Screens.await(() -> text(R.string.store_detail_installing).equals(b.actionButton.getText().toString()));
        assertFalse(b.actionButton.isEnabled());
        assertEquals("INSTALLING", fragment.getAppInfo().getAppStatus().getStatus());
        assertTrue(sent(3, "INSTALL"));
    }

    @Test
    public void uninstallAfterConfirmMovesTheAppToUninstalling() throws Exception {
        AppDetailFragment fragment = open(2); // installed 1.0, 1.1 served: update and uninstall buttons
        AppDetailBinding b = fragment.getBinding();
        assertEquals(View.INVISIBLE, b.actionButton.getVisibility());
        assertEquals(text(R.string.store_detail_update), b.status.getText().toString());
        assertEquals(text(R.string.store_detail_uninstall), b.extraButton.getText().toString());
        assertTrue(b.status.isEnabled() && b.extraButton.isEnabled());
        assertEquals(1, b.bannerPager.getAdapter().getItemCount()); // Draw's one screenshot
        b.extraButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Uninstall goes through the confirmation dialog's positive button; the wait then covers
        // the round trip to the server.
        Screens.await(() -> text(R.string.store_detail_uninstalling).equals(b.actionButton.getText().toString()));
        assertEquals(View.VISIBLE, b.actionButton.getVisibility()); // one disabled button while the watch works
        assertFalse(b.actionButton.isEnabled());
        assertTrue(sent(2, "UNINSTALL"));
    }

    @Test
    public void updateAfterConfirmMovesTheAppToUpdating() throws Exception {
        AppDetailBinding b = open(2).getBinding();
        // For an installed app that has a newer version served, the status view acts as the update
        // button and opens its own confirmation.
        b.status.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.await(() -> text(R.string.store_detail_updating).equals(b.actionButton.getText().toString()));
        assertTrue(sent(2, "UPDATE"));
    }

    @Test
    public void installWhileTheWatchIsInstallingShowsTheServersMessage() throws Exception {
        AppDetailFragment fragment = open(3);
        // The status is set after the screen has loaded, so the screen still offers install and
        // the refusal comes from the server.
        setServerStatus(3, "INSTALLING");
        // Invoking the action directly skips the button and its enabled state.
        fragment.getInstallAction().invoke();
        String expected = RuntimeEnvironment.getApplication().getString(R.string.error_message_already_installing);
        Screens.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void uninstallWhileTheWatchIsUninstallingShowsTheServersMessage() throws Exception {
        AppDetailFragment fragment = open(2);
        // As with install, the change comes after loading, so the screen still offers uninstall
        // and only the server says no.
        setServerStatus(2, "UNINSTALLING");
        fragment.getRemoveAction().invoke();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String expected = RuntimeEnvironment.getApplication().getString(R.string.error_message_already_uninstalling);
        Screens.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }
}
