/*
 * Walks the app from its launcher activity after entering the Play services packages and granting
 * the requested permissions. It builds each activity in turn, then waits up to about five seconds
 * for the next activity that one starts, printing any new dialog on the way. Then it prints the
 * screen's class and visible texts. The walk ends when no activity is started, when an intent
 * names no component, or after ten screens.
 */
package io.pelveren.app.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): does the host's part only. Starts the stand-in server, launches the manifest's launcher activity
 * with its Application, then follows each activity the app starts, printing every screen it reaches and its visible texts.
 * Run with: mvn -B -ntp test -Dtest=StartApp (left out of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + TestServer.get().url());
        Application app = RuntimeEnvironment.getApplication();
        // The Play services packages are entered before any activity is built, so a check made at
        // start already finds them.
        PlayServices.install(app);
        // installed as with `adb install -g`: the manifest's runtime permissions are granted
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Holds the last printed dialog, so the same dialog is not printed again on later waits or
        // screens.
        Dialog shown = null;
        for (int screens = 0; intent != null && screens < 10; screens++) {
            // An intent with no component cannot be built into an activity here, so the walk
            // stops.
            if (intent.getComponent() == null) {
                System.out.println("outside the app: " + intent);
                break;
            }
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Cleared so that the wait below runs until the new activity starts another one.
            intent = null;
            // At most 50 rounds of idle plus a 100 ms sleep: about five seconds per screen.
            for (int waited = 0; waited < 50 && intent == null; waited++) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(app).getNextStartedActivity();
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog != shown && dialog.isShowing()) {
                    shown = dialog;
                    System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView()));
                }
                // Sleeps only while still waiting, which gives background Rx work time to post
                // back.
                if (intent == null) Thread.sleep(100);
            }
            System.out.println("screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            System.out.println("  texts: " + texts(activity.getWindow().getDecorView()));
        }
    }

    /**
     * Collects texts depth-first in view order. A shown TextView gives its text, or its hint in
     * brackets when the text is empty. A view that is not shown gives nothing, and neither do its
     * children, since they fail isShown too.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof TextView && view.isShown() && ((TextView) view).getHint() != null) {
            out.add("[" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
