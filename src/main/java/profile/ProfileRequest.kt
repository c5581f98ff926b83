package profile

import app.util.keymap.StringKeyMap
import io.pelveren.android.core.model.User
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.FileUploadResponse
import io.pelveren.android.core.net.retrofit.ServiceFactory
import io.pelveren.android.core.net.retrofit.services.UserService
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * After the avatar upload: PUTs the user with the new name, phone number, the uploaded file's key
 * and, for an account that has one, the new password.
 */
class ProfileRequest(
    val name: String,
    val phoneNumber: String,
    val password: String,
    val viewModel: EditProfileViewModel
) : Function<Data<FileUploadResponse>, Single<Data<User>>> {
    override fun apply(upload: Data<FileUploadResponse>): Single<Data<User>> {
        val params = StringKeyMap()
        params["name"] = name
        params["phoneNumber"] = phoneNumber
        if (viewModel.userState.needsPassword) params["password"] = password
        upload.data?.fileKey?.let { params["profileImgUrl"] = it }
        return ServiceFactory.create(UserService::class.java).updateUser(params)
    }
}
