package profile

import androidx.databinding.ObservableField
import errors.ErrorAction
import app.session.AppSession
import app.store.RequestViewModel
import io.pelveren.android.core.model.User
import io.pelveren.android.core.net.retrofit.ServiceFactory
import io.pelveren.android.core.net.retrofit.services.UserService
import io.pelveren.android.core.net.Data
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The login-info screen: shows the account, signs it out or deletes it. Either way the session is
 * cleared and 7001 sends the screen to the login.
 */
class CommentViewModel : RequestViewModel() {

    private val user: User? = AppSession.user

    /** The account's email, shown as the screen's text. */
    @JvmField
    val title: String? = user?.email

    val fileKey: String? = user?.profileImgUrl

    /** The busy flag: shows the progress bar and stops the buttons. */
    @JvmField
    val canLike: ObservableField<Boolean> = progress

    fun signOut() = leave(ServiceFactory.create(UserService::class.java).logout())

    fun deleteAccount() = leave(ServiceFactory.create(UserService::class.java).deleteUser())

    private fun leave(request: Single<Data<Any>>) {
        // The stored user is cleared off the main thread, then the screen is told.
        addOptionalDisposable(requestRx(request).observeOn(Schedulers.io()).subscribe({
            AppSession.user = null
            viewRepository.clear()
            postIntEvent(7001)
        }, ErrorAction))
    }
}
