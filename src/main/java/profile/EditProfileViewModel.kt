package profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.session.AppSession
import app.store.RequestViewModel
import io.pelveren.android.core.model.User

/**
 * The member-info edit screen: the signed-in user's texts and avatar key, and whether the account
 * has a password (an email account) that the edit must repeat.
 */
class EditProfileViewModel : RequestViewModel() {

    class UserState(user: User?) {
        val needsPassword: Boolean = user?.email != null
    }

    private val user: User? = AppSession.user

    val userState = UserState(user)

    val fileKey: String? = user?.profileImgUrl

    @JvmField
    val nameText: String? = user?.name

    @JvmField
    val emailText: String? = user?.email

    @JvmField
    val passwordText: String? = null

    /** The busy flag the form binding shows as its progress bar. */
    @JvmField
    val autoLogin: ObservableField<Boolean> = progress

    /** Set by a click on the form title: shows the phone and repeat-password rows. */
    @JvmField
    val loading = ObservableBoolean()
}
