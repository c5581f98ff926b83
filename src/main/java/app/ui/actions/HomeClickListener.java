/*
 * Click listener tied to a HomeActivity that toggles the activity's navigation drawer on each
 * click.
 */
package app.ui.actions;

import android.view.View;

import io.pelveren.app.store.ui.home.HomeActivity;

public final class HomeClickListener implements View.OnClickListener {

    public final int kind;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity_, int kind_) {
        kind = kind_;
        activity = activity_;
    }

    @Override
    public void onClick(View view) {
       // All branches act alike, so the kind given at construction does not change the result.
       switch (kind) {
           case 0:
               activity.toggleDrawer();
               return;
           case 1:
               activity.toggleDrawer();
               return;
           default:
               activity.toggleDrawer();
               return;
       }
    }

}
