package io.pelveren.app.store.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.session.AppSession;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.login.LoginActivity;
import io.pelveren.app.store.ui.setting.AppSettingActivity;
import io.pelveren.app.store.ui.setting.account.EditMemberInfoFragment;
import io.pelveren.app.store.ui.setting.account.LoginInfoFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.StandInServer;

/** The app settings (opened from the home drawer, 6000) and their four destinations, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    /**
     * Set by open and read by type, save and the tests, so open must run first.
     */
    private AppSettingActivity activity;

    @Before
    public void server() {
        // Runs before each test, so the server and its URL property exist before any activity is
        // built.
        TestServer.get();
    }

    private androidx.fragment.app.Fragment open(long userId, int row) throws Exception {
        // openSettings signs the user in with child 13, builds the activity and clicks the given
        // row of the list.
        activity = Session.openSettings(userId, row);
        // Returns the fragment shown in the settings nav host after the click.
        return Screens.shown(activity, R.id.nav_host_setting);
    }

    /** The host's part, as on a phone: the manifest's permissions granted (adb install -g) and an app that crops pictures. */
    private static void phoneWithACropApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ResolveInfo crop = new ResolveInfo();
        crop.activityInfo = new ActivityInfo();
        crop.activityInfo.packageName = "com.android.gallery3d";
        crop.activityInfo.name = "com.android.gallery3d.CropActivity";
        // Registers an activity for the CROP action so that the package manager resolves it; the
        // test later answers that request itself.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("com.android.camera.action.CROP"), crop);
    }

    /** A red square in the album. */
    private static Uri albumPicture() throws Exception {
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // Written to the cache directory so that a file Uri can be handed back as the album's
        // result.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album-red.png");
        try (OutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The edit screen's fields: the phone and repeat-password rows shown by a tap on their title, then name, phone and password typed. */
    private void type(EditMemberInfoFragment edit, String name, String phone, String password) {
        TextView reveal = edit.getBinding().titleView;
        // The title is shown only while the phone and password rows are hidden, so later calls
        // within the same test skip the tap.
        if (reveal.isShown()) {
            assertEquals(activity.getString(R.string.edit_member_info_change_phone_password), reveal.getText().toString());
            reveal.performClick();
            // The rows appear after the tap, so typing waits until the phone field is visible.
            Screens.await("the phone field", () -> activity.findViewById(R.id.etPhoneNumber).isShown());
        }
        ((EditText) activity.findViewById(R.id.etName)).setText(name);
        ((EditText) activity.findViewById(R.id.etPhoneNumber)).setText(phone);
        ((EditText) activity.findViewById(R.id.etPwInput)).setText(password);
        ((EditText) activity.findViewById(R.id.etPwOneMore)).setText(password);
    }

    private void save() {
        View save = activity.findViewById(R.id.save);
        // A disabled button would ignore performClick, and the test would then fail later on a
        // timeout rather than here.
        assertTrue(save.isEnabled());
        save.performClick();
    }

    @Test
    public void newPhotoNameAndPhoneAreSavedOnTheServerAndShown() throws Exception {
        long id = Session.newAccount("edit@example.com", "Edit12345");
        phoneWithACropApp();
        EditMemberInfoFragment edit = (EditMemberInfoFragment) open(id, 1);
        type(edit, "Hana", "01077776666", "Edit54321");

        // photo → album → the crop app
        ImageView avatar = activity.findViewById(R.id.ivProfile);
        assertNull(avatar.getDrawable()); // the default picture is its background
        Button photo = activity.findViewById(R.id.photo);
        assertEquals(activity.getString(R.string.button_change_photo), photo.getText().toString());
        assertTrue(photo.isEnabled());
        photo.performClick();
        // The dialog appears asynchronously, so the latest dialog is polled until it is a showing
        // AppCompat AlertDialog.
        Screens.await("the photo source dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(activity.getString(R.string.select_dialog_item_album), sources.getAdapter().getItem(0));
        // Clicking item 0 through its own view picks the album entry checked on the line above.
        sources.performItemClick(sources.getAdapter().getView(0, null, sources), 0, 0);
        ShadowActivity shadow = shadowOf(activity);
        // peek leaves the request in place, so the next line can take it with get.
        Screens.await("the album", () -> shadow.peekNextStartedActivityForResult() != null);
        Intent album = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // Answers the album pick with the red square's file Uri, as a gallery would.
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(albumPicture()));
        Screens.await("the crop app", () -> shadow.peekNextStartedActivityForResult() != null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        ContentResolver resolver = activity.getContentResolver();
        Bitmap picked;
        // Acting as the crop app, the test reads the picture from the request's data and writes it
        // as JPEG to the Uri the app passed in EXTRA_OUTPUT; compress keeps its 64 by 64 size.
        try (InputStream in = resolver.openInputStream(crop.getData())) {
            picked = BitmapFactory.decodeStream(in);
        }
        try (OutputStream out = resolver.openOutputStream((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            picked.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The crop result carries no data, so the app must read the picture from the output Uri it
        // chose.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        Screens.await("the cropped photo on screen", () -> avatar.getDrawable() != null);

        save();
        // Save sends the edit to the server in the background, and the account's new name marks
        // the request as done.
        Screens.await(() -> "Hana".equals(Session.account(id).name));
        StandInServer.Account account = Session.account(id);
        assertEquals("01077776666", account.phoneNumber);
        assertEquals("Edit54321", account.password);
        byte[] sent;
        synchronized (TestServer.get().state) {
            // The uploaded bytes are kept in the server's file map under the account's profile
            // image URL.
            sent = TestServer.get().state.files.get(account.profileImgUrl);
        }
        // The width of the decoded upload is kept for comparison here and again after the edit
        // screen is reopened.
        int width = BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth();
        assertEquals(((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth(), width); // the cropped photo, not the smaller default
        // Leaving the edit screen shows that the save finished and the app navigated back.
        Screens.await(() -> !(Screens.shown(activity, R.id.nav_host_setting) instanceof EditMemberInfoFragment));

        // back on the settings list, the edit screen shows the saved photo at its head
        RecyclerView list = (RecyclerView) Screens.shown(activity, R.id.nav_host_setting).getView();
        // The list has six rows as in the list test, and row 1 reopens the edit screen.
        Screens.await(() -> list.getChildCount() == 6);
        list.getChildAt(1).performClick();
        Screens.await(() -> Screens.shown(activity, R.id.nav_host_setting) instanceof EditMemberInfoFragment);
        ImageView shown = activity.findViewById(R.id.ivProfile);
        // The reopened screen loads the saved photo again, and it must be a bitmap of the uploaded
        // width.
        Screens.await("the saved photo on screen", () -> shown.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == width);
    }

    @Test
    public void badPhoneNumberOrTooShortPasswordIsRefused() throws Exception {
        long id = Session.newAccount("short@example.com", "Short1234");
        EditMemberInfoFragment edit = (EditMemberInfoFragment) open(id, 1);
        // 0107777 is too short for the phone check, so a toast refuses the save.
        type(edit, "Hana", "0107777", "Edit54321");
        save();
        Screens.idleFor(500);
        assertEquals(activity.getString(R.string.sign_for_must_phone_patten), ShadowToast.getTextOfLatestToast());

        // Ab1 has three characters, too few for the password rule.
        type(edit, "Hana", "01077775555", "Ab1");
        Screens.idleFor(1000); // the Save button takes one tap a second
        save();
        Screens.idleFor(500);
        assertEquals(activity.getString(R.string.sign_for_must_passwd_length), ShadowToast.getTextOfLatestToast());

        type(edit, "Hana", "01012345678", "Edit54321"); // the seed's parent has this number: the server refuses it
        Screens.idleFor(1000);
        save();
        // The refusal comes back from the server, so its toast is polled for rather than read
        // after a fixed idle.
        Screens.await("the server's refusal", () -> activity.getString(R.string.toast_user_number_include_child_guardian)
                .equals(ShadowToast.getTextOfLatestToast()));
        // Waiting for the spinner to go ensures the request has finished before the account is
        // checked.
        Screens.await("the spinner gone", () -> !edit.getBinding().progressBar.isShown());
        // Min Choi and Short1234 are the values newAccount and this test set, so the three refused
        // saves changed nothing.
        assertEquals("Min Choi", Session.account(id).name);
        assertEquals("Short1234", Session.account(id).password);
    }

    @Test
    public void logoutClearsTheSessionAndLandsOnLogin() throws Exception {
        long id = Session.newAccount("logout@example.com", "Logout123");
        // Signing in puts a session token on the server, which logout must clear.
        String token = Session.signIn(id, 13).getSessionToken();
        assertTrue(open(id, 2) instanceof LoginInfoFragment);
        activity.findViewById(R.id.logout).performClick();
        // A short idle lets the confirmation dialog appear before its positive button is taken.
        Screens.idleFor(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peek polls until the app starts its next screen, which must be the login screen.
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(AppSession.getUser());
        synchronized (TestServer.get().state) {
            // Session.account takes the same lock again, which Java's synchronized allows on the
            // same thread.
            assertNull(Session.account(id).sessionToken);
        }
    }

    @Test
    public void deleteRemovesTheAccountOnTheServer() throws Exception {
        long id = Session.newAccount("delete@example.com", "Delete123");
        assertTrue(open(id, 2) instanceof LoginInfoFragment);
        activity.findViewById(R.id.accountDelete).performClick();
        Screens.idleFor(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // account returns null once the server has removed the account from its map.
        assertNull(Session.account(id));
    }
}
