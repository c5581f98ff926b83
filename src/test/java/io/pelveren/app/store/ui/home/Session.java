package io.pelveren.app.store.ui.home;

import io.pelveren.android.core.model.User;
import io.pelveren.app.store.Screens;

/** Signs the seeded parent in on the stand-in server and keeps what the login screen keeps (user, children, child id). */
final class Session {
    private Session() {
    }

    static User signIn() {
        return Screens.signIn("parent@example.com", "Parent1234");
    }
}
