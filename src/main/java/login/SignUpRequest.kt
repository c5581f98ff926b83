package login

import app.device.DeviceInfoProvider
import io.pelveren.android.core.model.User
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.FileUploadResponse
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Posts the sign-up form (with the email-auth app token, the uploaded profile key if any and the
 * device params) once the profile upload step has passed.
 */
class SignUpRequest(
    private val name: String,
    private val email: String,
    private val password: String,
    private val phoneNumber: String,
    private val viewModel: VerifyCodeViewModel
) : Function<Data<FileUploadResponse>, Single<Data<User>>> {
    override fun apply(upload: Data<FileUploadResponse>): Single<Data<User>> {
        val params = DeviceInfoProvider.buildDeviceParams()
            .addEntry("name", name)
            .addEntry("email", email)
            .addEntry("password", password)
            .addEntry("phoneNumber", phoneNumber)
        viewModel.errorMessage.get()?.let { params.addEntry("appToken", it) }
        upload.data?.fileKey?.let { params.addEntry("profileImgUrl", it) }
        return DeviceInfoProvider.accountService.signUp(params)
    }
}
