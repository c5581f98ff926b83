/*
 * Renames child 13 through ProfileManagementActivity. open signs in, keeps the child's current
 * name and image path, and opens the screen. restore closes the screens and writes both values
 * back into the server's state under its lock, so later tests see the seeded child. The rename
 * test expects the screen to finish and the new name to appear on the server and in the local
 * child record. The blank-name test expects a toast and an unchanged server name.
 */
package io.pelveren.app.store.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.TestServer;
import io.pelveren.app.store.ui.profile.ProfileManagementActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.StandInServer;

/** Renaming the current child (13) from ProfileManagementActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileManagementTest {
    private StandInServer server;
    private String name;
    private String image;
    private ProfileManagementActivity profile;

    @Before
    public void open() {
        server = TestServer.get();
        // The saved name comes from the account's first child but is written back to child 13, so
        // the two must be the same child.
        name = Session.signIn().getChildren().get(0).getName();
        image = Screens.child(13).getProfileImgUrl();
        profile = Screens.open(ProfileManagementActivity.class, null);
    }

    @After
    public void restore() {
        Screens.closeAll();
        synchronized (server.state) {
            server.state.children.get(13L).name = name;
            server.state.children.get(13L).profileImgUrl = image;
        }
    }

    @Test
    public void renamingSavesOnTheServerAndLocally() throws Exception {
        assertEquals(name, profile.binding.nameInput.getText().toString());
        profile.binding.nameInput.setText("Jiwoo");
        profile.binding.saveButton.performClick();
        Screens.await(profile::isFinishing);
        assertTrue(profile.isFinishing());
        synchronized (server.state) {
            assertEquals("Jiwoo", server.state.children.get(13L).name);
        }
        assertEquals("Jiwoo", Screens.child(13).getName());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        // A single space counts as an empty name: a toast appears and the server keeps the old
        // name.
        profile.binding.nameInput.setText(" ");
        profile.binding.saveButton.performClick();
        Screens.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(profile.getString(R.string.msg_empty_name_field), ShadowToast.getTextOfLatestToast());
        synchronized (server.state) {
            assertEquals(name, server.state.children.get(13L).name);
        }
    }
}
