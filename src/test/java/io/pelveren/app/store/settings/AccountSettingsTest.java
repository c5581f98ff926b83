package io.pelveren.app.store.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.session.AppSession;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.login.LoginActivity;
import io.pelveren.app.store.ui.setting.AppSettingActivity;
import io.pelveren.app.store.ui.setting.account.EditMemberInfoFragment;
import io.pelveren.app.store.ui.setting.account.LoginInfoFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 21-22: the app settings (opened from the home drawer, 6000) and their four destinations, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private AppSettingActivity activity;

    @Before
    public void server() {
        TestServer.get();
    }

    private androidx.fragment.app.Fragment open(long userId, int row) throws Exception {
        activity = Session.openSettings(userId, row);
        return Screens.shown(activity, R.id.nav_host_setting);
    }

    @Test
    public void editingNameAndPhoneSavesTheUserOnTheServer() throws Exception {
        long id = Session.newAccount("edit@example.com", "Edit12345");
        EditMemberInfoFragment edit = (EditMemberInfoFragment) open(id, 1);
        ((EditText) activity.findViewById(R.id.etName)).setText("Hana");
        ((EditText) activity.findViewById(R.id.etPhoneNumber)).setText("01077776666");
        ((EditText) activity.findViewById(R.id.etPwInput)).setText("Edit54321");
        ((EditText) activity.findViewById(R.id.etPwOneMore)).setText("Edit54321");
        activity.findViewById(R.id.save).performClick();
        Screens.await(() -> "Hana".equals(Session.account(id).name));
        assertEquals("Hana", Session.account(id).name);
        assertEquals("01077776666", Session.account(id).phoneNumber);
        assertEquals("Edit54321", Session.account(id).password);
        Screens.await(() -> !(Screens.shown(activity, R.id.nav_host_setting) instanceof EditMemberInfoFragment));
        assertFalse(Screens.shown(activity, R.id.nav_host_setting) instanceof EditMemberInfoFragment);
    }

    @Test
    public void tooShortPasswordIsRefused() throws Exception {
        long id = Session.newAccount("short@example.com", "Short1234");
        open(id, 1);
        ((EditText) activity.findViewById(R.id.etName)).setText("Hana");
        ((EditText) activity.findViewById(R.id.etPhoneNumber)).setText("01077775555");
        ((EditText) activity.findViewById(R.id.etPwInput)).setText("Ab1");
        ((EditText) activity.findViewById(R.id.etPwOneMore)).setText("Ab1");
        activity.findViewById(R.id.save).performClick();
        Screens.idleFor(500);
        assertEquals(activity.getString(R.string.sign_for_must_passwd_length), ShadowToast.getTextOfLatestToast());
        assertEquals("Min Choi", Session.account(id).name);
        assertEquals("Short1234", Session.account(id).password);
    }

    @Test
    public void logoutClearsTheSessionAndLandsOnLogin() throws Exception {
        long id = Session.newAccount("logout@example.com", "Logout123");
        String token = Session.signIn(id, 13).getSessionToken();
        assertTrue(open(id, 2) instanceof LoginInfoFragment);
        activity.findViewById(R.id.logout).performClick();
        Screens.idleFor(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(AppSession.getUser());
        synchronized (TestServer.get().state) {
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
        assertNull(Session.account(id));
    }
}
