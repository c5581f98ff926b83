package profiles

import app.profile.ProfileViewModelBase
import io.pelveren.app.store.ui.profile.ProfileManagementActivity
import io.reactivex.functions.Consumer
import java.io.File

/**
 * Built with the activity, it shows a downloaded avatar file; built with the view model, it ends
 * a saved profile with 3302, which takes the activity back.
 */
internal class ProfileResultHandler private constructor(
  private val activity: ProfileManagementActivity?,
  private val viewModel: ProfileViewModelBase?
) : Consumer<Any> {

  constructor(activity: ProfileManagementActivity) : this(activity, null)

  constructor(viewModel: ProfileViewModelBase) : this(null, viewModel)

  override fun accept(value: Any) {
    activity?.loadImage(value as File)
    viewModel?.postIntEvent(3302)
  }
}
