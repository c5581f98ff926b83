package io.pelveren.app.store.ui.entry;

import static io.pelveren.app.store.ui.entry.EntryTestSupport.nextStarted;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.signIn;
import static io.pelveren.app.store.ui.entry.EntryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import app.session.AppSession;
import io.pelveren.android.core.database.AppDataBase;
import io.pelveren.app.store.CompatApplication;
import io.pelveren.app.store.R;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.home.HomeActivity;
import io.pelveren.app.store.ui.intro.IntroActivity;
import io.pelveren.app.store.ui.login.LoginActivity;
import io.pelveren.app.store.ui.pairing.PairingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start from the launcher: IntroActivity's status chain against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class IntroFlowTest {

    @Before
    public void setUp() {
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
    }

    private Class<?> startUpEndsOn() {
        Robolectric.buildActivity(IntroActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Intent next = nextStarted("the screen after the intro");
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void launchingTheLauncherCreatesTheApplication() {
        Robolectric.buildActivity(IntroActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CompatApplication);
        assertEquals(app, AppSession.getApplication());
        assertEquals("ANDROID", AppSession.INSTANCE.getDeviceType());
        assertTrue(AppDataBase.Companion.getInstance(app).isOpen() || AppDataBase.Companion.getInstance(app).getOpenHelper() != null);
    }

    @Test
    public void firstRunWithoutStoredUserEndsOnLogin() {
        AppSession.setUser(null);
        assertEquals(LoginActivity.class, startUpEndsOn());
    }

    @Test
    public void storedUserWithChildEndsOnHome() {
        AppSession.setUser(signIn("parent@example.com", "Parent1234"));
        assertEquals(HomeActivity.class, startUpEndsOn());
    }

    @Test
    public void storedUserWithoutChildEndsOnPairing() {
        AppSession.setUser(signIn("newbie@example.com", "Newbie1234"));
        assertEquals(PairingActivity.class, startUpEndsOn());
    }

    @Test
    public void terminationPageOpensTheTerminationDialog() {
        TestServer.get().setTerminationPage("<html><body>Service ends</body></html>");
        try {
            IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
            DialogFragment[] dialog = new DialogFragment[1];
            waitUntil("the termination dialog", () ->
                    (dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SERVICE_FAILURE")) != null);
            View button = dialog[0].requireView().findViewById(R.id.button);
            assertNotNull(button);
            button.performClick();
            assertTrue(activity.isFinishing());
        } finally {
            TestServer.get().setTerminationPage(null);
        }
    }
}
