/*
 * Tests the settings screens of app 1 for child 13. One test turns a config bit on. It checks that
 * the server and the child's preferences both hold the new bits, and that a reopened screen shows
 * the toggle checked. The other test opens the friends screen from a settings row. It checks that
 * the screen lists the child's phone book and that a phone-book push command reaches the server.
 * After each test the config bits the server keeps for child 13 and app 1 are removed.
 */
package io.pelveren.app.store.ui.home.store.kakao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.store.ui.PhoneBookDiffCallback;
import io.pelveren.android.core.model.contact.PhoneBook;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.home.store.StoreAppSettingActivity;
import io.pelveren.app.store.ui.home.store.StoreSession;
import java.util.ArrayList;
import java.util.List;
import kakao.PhoneBookAdapter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.prefs.ChildPrefs;
import stubs.StandInServer;

/** The Kakao Chat settings (config bits) and the child's phone book. */
@RunWith(RobolectricTestRunner.class)
public class KakaoSettingTest {

    @After
    public void restoreServer() {
        Screens.closeAll();
        StandInServer.State state = TestServer.get().state;
        synchronized (state) {
            // Removing the key makes serverBits fall back to 3 again for the next test.
            state.configBits.remove("13:1");
        }
    }

    /** Opens the settings of Kakao Chat as the store list's action button does. */
    private static StoreAppSettingActivity open() {
        // The app_id extra of 1 selects the app whose settings the activity shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreAppSettingActivity.class).putExtra("app_id", 1);
        return Screens.open(StoreAppSettingActivity.class, intent);
    }

    private static Fragment current(StoreAppSettingActivity activity) {
        // Returns the fragment currently shown in the settings navigation host; this changes when
        // a row navigates to another page.
        return Screens.shown(activity, R.id.nav_store_app_setting);
    }

    private static CheckBox toggle(RecyclerView list, int position) {
        // Rows only get view holders after a measure and layout pass. A tall, exact size lets the
        // rows up to the wanted position be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.toggle);
    }

    private static long serverBits() {
        StandInServer.State state = TestServer.get().state;
        synchronized (state) {
            // With no stored bits the server reports 3, the same value the toggle test waits to
            // see in prefs.
            return state.configBits.getOrDefault("13:1", 3L);
        }
    }

    @Test
    public void toggleChangesTheBitsOnTheServerAndInPrefsAndSurvivesAReopen() throws Exception {
        StoreSession.signIn();
        StoreAppSettingActivity activity = open();
        RecyclerView list = ((KakaoSettingFragment) current(activity)).getBinding().recyclerView;
        // The default of -1 means the wait only ends once the screen has stored the server's bits,
        // 3.
        Screens.await(() -> ChildPrefs.Companion.getInstance().getLong("app.config.bits.1", -1) == 3L);

        CheckBox openChat = toggle(list, 4); // bit 0x4, off by default
        assertFalse(openChat.isChecked());
        openChat.performClick();
        // 3 is bits 0x1 and 0x2; turning on 0x4 gives 3 | 4 = 7, and that value must reach both
        // the server and prefs.
        Screens.await(() -> serverBits() == 7L && ChildPrefs.Companion.getInstance().getLong("app.config.bits.1", 0) == 7L);

        StoreAppSettingActivity reopened = open();
        RecyclerView again = ((KakaoSettingFragment) current(reopened)).getBinding().recyclerView;
        Screens.await(() -> again.getAdapter() != null);
        // The reopened screen reads the bits back, so row 4 is checked there too.
        assertTrue(toggle(again, 4).isChecked());
    }

    @Test
    public void friendsScreenListsTheChildsPhoneBook() throws Exception {
        StoreSession.signIn();
        StoreAppSettingActivity activity = open();
        RecyclerView list = ((KakaoSettingFragment) current(activity)).getBinding().recyclerView;
        Screens.await(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // the friends row

        // The tap navigates inside the same host, so the test waits for the shown fragment to
        // change type.
        Screens.await(() -> current(activity) instanceof KakaoFriendsFragment);
        KakaoFriendsFragment friends = (KakaoFriendsFragment) current(activity);
        // Two entries are expected; containsAll then checks both names without relying on their
        // order.
        Screens.await(() -> friends.getBinding().contacts.getAdapter() != null
                && friends.getBinding().contacts.getAdapter().getItemCount() == 2);
        List<String> names = new ArrayList<>();
        for (PhoneBook book : ((PhoneBookAdapter) friends.getBinding().contacts.getAdapter()).getCurrentList()) names.add(book.getName());
        assertTrue(names.containsAll(List.of("Mom", "Grandma")));
        // Then the screen asks the server to push the phone book to the watch.
        Screens.await(() -> TestServer.get().commands().stream().anyMatch(c -> c.childId() == 13 && c.command().equals("PHONEBOOK_PUSH")));
    }
}
