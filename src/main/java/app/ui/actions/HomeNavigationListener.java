/*
 * Serves HomeActivity in two roles. As the drawer menu listener it opens the profile, reconnect or
 * unpairing screens or switches to the home fragment. As an RxJava Consumer it passes a received
 * File to loadProfileImage.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.home.HomeActivity;
import io.pelveren.app.store.ui.pairing.ReconnectingActivity;
import io.pelveren.app.store.ui.pairing.UnpairingActivity;
import io.pelveren.app.store.ui.profile.ProfileManagementActivity;

import java.io.File;

public final class HomeNavigationListener implements NavigationView.OnNavigationItemSelectedListener, io.reactivex.functions.Consumer<Object> {

    public final HomeActivity activity;

    public HomeNavigationListener(HomeActivity activity_, int kind) {
        activity = activity_;
    }

    @Override
    public void accept(Object o) {
        // Any element other than a File throws ClassCastException here.
        File it = (File) o;
        activity.loadProfileImage(it);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem i) {
        // nav_home_tabs shows the home tabs (HomeFragment) above the store; other ids start nothing.
        switch(i.getItemId()) {
        case R.id.nav_profile:
           activity.startActivity(new Intent(activity, ProfileManagementActivity.class));
           break;
        case R.id.nav_reconnect:
           activity.startActivity(new Intent(activity, ReconnectingActivity.class));
           break;
        case R.id.nav_unpairing:
           activity.startActivity(new Intent(activity, UnpairingActivity.class));
           break;
        case R.id.nav_home_tabs:
           activity.navigateTo(R.id.homeFragment);
           // Only this branch closes the drawer itself.
           activity.binding.drawer.closeDrawers();
        }

        // Returning false in every case tells NavigationView not to mark the tapped item as
        // selected.
        return false;
    }

}
