package profiles

import io.pelveren.app.store.ui.profile.ProfileManagementActivity

/**
 * Activity twin of pairing.ProfileListRefreshHandler: the list is ignored and the profile is saved
 * as it stands.
 */
internal class ProfileActivityRefreshHandler(
  private val activity: ProfileManagementActivity
) : (List<*>) -> Unit {

  override fun invoke(it: List<*>) {
    activity.onSaveClick()
  }
}
