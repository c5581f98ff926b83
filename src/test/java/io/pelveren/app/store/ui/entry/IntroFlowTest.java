/*
 * Starts IntroActivity the way the launcher would and checks which screen its start-up chain hands
 * over to. The outcome depends on the stored user, the server's session record, the network state
 * and a termination page set on the server. setUp calls PlayServices.install and grants every
 * permission the package requests, so the chain finds those already in place. startUpEndsOn opens
 * the intro and returns the class name of the next activity started. Tests that change shared
 * settings (the data saver status, the termination page) put them back in finally blocks, and
 * close tears the screens down after each test.
 */
package io.pelveren.app.store.ui.entry;

import static io.pelveren.app.store.Screens.await;
import static io.pelveren.app.store.Screens.closeAll;
import static io.pelveren.app.store.Screens.open;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.nextStarted;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.storedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import io.pelveren.android.core.model.User;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import android.content.pm.PackageManager;
import intro.ServiceTerminationDialog;
import app.session.AppSession;
import io.pelveren.app.store.CompatApplication;
import io.pelveren.app.store.PlayServices;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.home.HomeActivity;
import io.pelveren.app.store.ui.intro.IntroActivity;
import io.pelveren.app.store.ui.login.LoginActivity;
import io.pelveren.app.store.ui.pairing.PairingActivity;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start from the launcher, IntroActivity's status chain against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class IntroFlowTest {
    @After
    public void close() {
        closeAll();
    }

    /**
     * The Robolectric application for this test; setUp, the shadows and the assertions all work on
     * this one instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A device with Play services where the app was installed with its permissions granted. */
    @Before
    public void setUp() throws Exception {
        TestServer.get();
        PlayServices.install(app);
        // Reads the permissions the package declares and grants all of them, so the chain sees
        // them as already held.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    private String startUpEndsOn() {
        open(IntroActivity.class, null);
        // nextStarted waits for the intro to start another activity and gives back its class name,
        // which each test compares with the screen it expects.
        return nextStarted("the screen after the intro");
    }

    @Test
    public void firstRunWithoutStoredUserEndsOnLogin() {
        // The first two checks confirm that the application under test and the one AppSession
        // holds are the same object; clearing the user then forces the branch with no stored user.
        assertTrue(app instanceof CompatApplication);
        assertSame(app, AppSession.getApplication());
        AppSession.setUser(null);
        assertEquals(LoginActivity.class.getName(), startUpEndsOn());
    }

    @Test
    public void storedUserWithChildEndsOnHome() {
        // storedUser saves this account as the signed-in user; by the test names, the parent
        // account has a child and the newbie account in the next test has none.
        storedUser("parent@example.com", "Parent1234");
        assertEquals(HomeActivity.class.getName(), startUpEndsOn());
    }

    @Test
    public void storedUserWithoutChildEndsOnPairing() {
        storedUser("newbie@example.com", "Newbie1234");
        assertEquals(PairingActivity.class.getName(), startUpEndsOn());
    }

    @Test
    public void storedUserWhoseSessionTheServerForgotEndsOnLogin() {
        User user = storedUser("newbie@example.com", "Newbie1234");
        synchronized (TestServer.get().state) {
            // Removing the user's token from the server's sessions leaves a stored user the server
            // no longer knows, and start-up then falls back to login.
            TestServer.get().state.sessions.remove(user.getSessionToken());
        }
        assertEquals(LoginActivity.class.getName(), startUpEndsOn());
    }

    @Test
    public void noNetworkShowsTheDialogWhoseButtonFinishes() {
        // A null active network makes the device look offline before the intro starts.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        IntroActivity activity = open(IntroActivity.class, null);
        // The latest dialog is the one the intro showed; its message must be the common error
        // text, and its positive button must finish the intro.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.common_error_msg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the intro finishing", activity::isFinishing);
    }

    @Test
    public void dataSaverOnTheMobileNetworkWarnsAndItsSettingButtonOpensThisAppsPage() {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // With the data saver enabled the intro warns before going on; the finally block disables
        // it again so later tests start without it.
        network.setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
        try {
            IntroActivity activity = open(IntroActivity.class, null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(app.getString(R.string.alert_data_saver), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            // The positive button starts an intent whose data is a package URI naming this app.
            assertEquals("package:" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            network.setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED);
        }
    }

    @Test
    public void terminationPageOpensTheTerminationDialogAlsoAfterTheDeviceTurns() {
        // With a termination page set, the intro shows the SERVICE_FAILURE dialog instead of going
        // on; finally clears the page so other tests see a server with no termination page.
        TestServer.get().setTerminationPage("<html><body>Service ends</body></html>");
        try {
            IntroActivity first = open(IntroActivity.class, null);
            await("the termination dialog", () -> first.getSupportFragmentManager().findFragmentByTag("SERVICE_FAILURE") != null);
            // The device turns while the page shows: the screen is made anew and the page shows again.
            IntroActivity activity = Screens.recreate(first);
            // A one-element array lets the lambda hand the found dialog out, because a lambda can
            // only capture effectively final locals; the wait also requires the dialog's URL to be
            // non-empty before its button is used.
            ServiceTerminationDialog[] dialog = new ServiceTerminationDialog[1];
            await("the termination dialog after the turn", () ->
                    (dialog[0] = (ServiceTerminationDialog) activity.getSupportFragmentManager().findFragmentByTag("SERVICE_FAILURE")) != null
                            && !dialog[0].getUrl().isEmpty());
            dialog[0].requireView().findViewById(R.id.button).performClick();
            // The button must finish the recreated activity, not the first one.
            assertTrue(activity.isFinishing());
        } finally {
            TestServer.get().setTerminationPage(null);
        }
    }
}
