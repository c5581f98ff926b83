package result

import app.session.AppSession
import io.pelveren.android.core.model.User
import io.pelveren.android.core.net.Data
import io.pelveren.app.store.ui.setting.account.EditMemberInfoFragment
import io.pelveren.app.store.ui.setting.account.LoginInfoFragment
import io.reactivex.functions.Consumer
import profile.EditProfileViewModel
import java.io.File

/**
 * The success side of the member-info requests: a downloaded avatar file is shown on its screen;
 * a saved user replaces the session's user and 6000 takes the edit screen back.
 */
class ResultConsumer private constructor(val kind: Int, val target: Any) : Consumer<Any> {

    constructor(fragment: EditMemberInfoFragment) : this(0, fragment)
    constructor(fragment: LoginInfoFragment) : this(1, fragment)
    constructor(viewModel: EditProfileViewModel) : this(2, viewModel)

    override fun accept(value: Any) {
        when (kind) {
            0 -> (target as EditMemberInfoFragment).showProfileImage(value as File)
            1 -> (target as LoginInfoFragment).showProfileImage(value)
            else -> (target as EditProfileViewModel).run {
                ((value as Data<*>).data as User?)?.let { AppSession.user = it }
                postIntEvent(6000)
            }
        }
    }
}
