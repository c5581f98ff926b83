package pairing

import app.session.AppSession
import app.store.RequestViewModel

class ContactViewModel : RequestViewModel() {
  /**
   * User avatar comes from the session user, the others from the current child; all may be
   * null.
   */
  internal val contactAvatarUrl: String?
  internal val userAvatarUrl = AppSession.user?.profileImgUrl
  @JvmField
  internal var contactName: String?

  init {
    // Read once at construction; later session changes are not picked up.
    val currentChild = AppSession.currentChild
    contactAvatarUrl = currentChild?.profileImgUrl
    contactName = currentChild?.name
  }

  @JvmField
  val onRefresh: () -> Unit = { postIntEvent(1000) }
}
