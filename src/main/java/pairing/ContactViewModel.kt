package pairing

import app.session.AppSession
import app.store.RequestViewModel

class ContactViewModel : RequestViewModel() {
  /**
   * Contact avatar comes from the session user, the others from the current child; all may be
   * null.
   */
  internal val contactAvatarUrl = AppSession.user?.profileImgUrl
  internal val userAvatarUrl: String?
  @JvmField
  internal var contactName: String?

  init {
    // Read once at construction; later session changes are not picked up.
    val currentChild = AppSession.currentChild
    userAvatarUrl = currentChild?.profileImgUrl
    contactName = currentChild?.name
  }

  @JvmField
  val onRefresh: () -> Unit = { postIntEvent(1000) }
}
