package profiles

import io.pelveren.app.store.ui.profile.ProfileManagementActivity

/**
 * Activity twin of pairing.ProfileListReloadHandler: the list is ignored and the profile is saved
 * as it stands.
 */
internal class ProfileActivityReloadHandler(
  private val activity: ProfileManagementActivity
) : (List<*>) -> Unit {

  override fun invoke(it: List<*>) {
    activity.onSaveClick()
  }
}
