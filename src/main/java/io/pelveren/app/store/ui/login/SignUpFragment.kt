/*
 * Runs the sign-up form for email, Kakao and Facebook accounts. When arguments are present,
 * onBindingReady fills in the name, profile image and provider badge. The submit action checks the
 * fields in a fixed order, then chains a sign-up call onto a ready-made upload response. The email
 * action sends a verification request. The profile action opens the photo-source dialog, which
 * leads through permission callbacks to activity results: a picked or taken photo goes to
 * startCrop, and the crop result is loaded into the profile image. cameraImageUri and
 * cropOutputUri carry URIs between launching those activities and handling their results.
 */
package io.pelveren.app.store.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import api.ServiceFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.databinding.SignUpFormBindingBase
import app.ui.dialog.DialogBuilder
import dialog.showPhotoSourceDialog
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.model.User
import io.pelveren.android.core.net.response.FileUploadResponse
import io.pelveren.android.core.net.retrofit.services.AccountService
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.pairing.PairingActivity
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleJust
import app.livedata.LiveDataFragment
import app.logging.Logger
import app.store.ResponseMapper
import app.store.tasks.ResultHandler.LOG_ERROR
import app.session.AppSession
import login.FocusChangeListener
import login.ResultHandler
import login.SignUpRequest
import login.VerifyCodeViewModel
import app.util.BitmapSaver
import app.util.ImagePicker
import app.util.Validator

/**
 * \brief email, facebook, kakao 가입 Fragment
 */
class SignUpFragment : LiveDataFragment<SignUpFormBindingBase, VerifyCodeViewModel>() {
    /**
     * Both onDestroyView and clearViews empty this map, so no View entry outlives the layout it
     * came from.
     */
    val viewCache25: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Renames the JVM getter to viewModelOrNull so it does not clash with the overriding
     * getViewModel() declared below.
     */
    @get:JvmName("viewModelOrNull")
    val viewModel: VerifyCodeViewModel?
        get() {
            // This is null until the binding has a view model, so each action checks for null
            // before using it.
            return binding.viewModel
        }

    override fun getViewModel() = viewModel

    override fun getLayoutId(): Int
        = R.layout.fragment_signup

    /**
     * Holds the URI of the camera photo; when the take-photo result arrives, it is handed to
     * startCrop.
     */
    var cameraImageUri: Uri? = null

    /**
     * startCrop sets this before it launches the crop activity, and the crop result reads it to
     * load the cropped image.
     */
    var cropOutputUri: Uri? = null

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache25.clear()
    }

    /**
     * Binds the fragment into the layout so the layout can reach the public actions. The loading
     * flag is set only when arguments are present. For those arguments, the name and profile image
     * are prefilled. ACCOUNT_TYPE "KAKAO" or "FACEBOOK" picks the badge and title; any other value
     * leaves the layout defaults.
     */
    override fun onBindingReady(dataBinding: SignUpFormBindingBase, initialized: Boolean) {
        super.onBindingReady(dataBinding, initialized)
        setTitleRes(R.string.signup)

        dataBinding.setFragment(this)
        val viewModel = viewModel
        if (viewModel != null) {
            viewModel.isLoading.set(arguments != null)
            arguments?.getString("ACCOUNT_TYPE")
        }

        val arguments = arguments
        if (arguments != null) {
            val accountType = arguments.getString("ACCOUNT_TYPE")
            val name = arguments.getString("ACCOUNT_NAME")
            binding.nameInput.setText(name)

            val profileUrl = arguments.getString("PROFILE_URL")
            // Loads the profile URL with a circle crop, and shows the default profile drawable
            // until the image loads.
            Glide.with(this).load(profileUrl).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.common_img_profile_default).into(binding.profileImage)

            if (accountType == "KAKAO") {
                binding.avatarImage.setBackgroundResource(R.drawable.common_icon_signup_kakao)
                binding.titleText.setText(R.string.sign_for_kakao_label)
            } else if (accountType == "FACEBOOK") {
                binding.avatarImage.setBackgroundResource(R.drawable.common_icon_signup_facebook)
                binding.titleText.setText(R.string.sign_for_facebook_label)
            }
        }

        binding.birthdayLabel.setOnFocusChangeListener(FocusChangeListener(this))
    }

    override fun clearViews() {
        viewCache25.clear()
    }

    /**
     * \brief default submit action
     */
    @JvmField
    val submitAction: Function0<Unit> = SubmitSignUpAction()

    /**
     * \brief profile action
     */
    @JvmField
    val profileImageAction: Function0<Unit> = ShowProfileImageDialogAction()

    /**
     * \brief send email auth action
     */
    @JvmField
    val emailAuthAction: Function0<Unit> = SendEmailAuthAction()

    /**
     * Checks the fields in a fixed order, and only the first failing rule reports an error. For
     * example, with a blank name and a blank email, only the name message is shown. The sign-up
     * request is sent only when no rule fails.
     */
    private inner class SubmitSignUpAction : Function0<Unit> {
        override fun invoke() {
            val viewModel = viewModel
            if (viewModel != null) {
                val name = binding.nameInput.text.toString()
                val birthDay = binding.birthdayLabel.text.toString()
                val phoneNumber = binding.phoneNumberInput.text.toString()
                val email = binding.emailInput.text.toString()
                val password = binding.passwordInput.text.toString()
                val passwordConfirm = binding.confirmInput.text.toString()
                // The view model's errorMessage serves as the email-auth status; while it is null
                // or empty, the check below blocks sign-up.
                val emailAuthStatus = viewModel.errorMessage.get()

                Logger.info("name -> " + name)
                Logger.info("birthDay -> " + birthDay)
                Logger.info("email -> " + email)
                Logger.info("password -> ***")
                Logger.info("passwordConfirm -> ***")
                Logger.info("phoneNumber -> " + phoneNumber)
                Logger.info("checkPassword -> true")

                // This stays true only when no branch of the when matched.
                var checkPassword = true
                when {
                    name.isBlank() -> {
                        checkPassword = false
                        viewModel.handleError(R.string.sign_for_must_name)
                    }
                    // A blank birthday is rejected here.
                    birthDay.isNullOrBlank() -> {
                        checkPassword = false
                        viewModel.handleError(R.string.sign_for_must_birth_day)
                    }
                    phoneNumber.isBlank() -> {
                        checkPassword = false
                        viewModel.handleError(R.string.edit_for_must_phone2)
                    }
                    // Validator.isValidPhoneNumber runs only after the blank check, so a blank
                    // number gets the must-enter message rather than the pattern message.
                    !Validator.isValidPhoneNumber(phoneNumber) -> {
                        checkPassword = false
                        viewModel.handleError(R.string.sign_for_must_phone_patten)
                    }
                    email.isBlank() -> {
                        checkPassword = false
                        viewModel.handleError(R.string.sign_for_must_email_input)
                    }
                    // An email longer than 200 characters is rejected, so 201 characters fails and
                    // 200 passes.
                    email.length > 200 -> {
                        checkPassword = false
                        viewModel.handleError(R.string.sign_for_must_email)
                    }
                    emailAuthStatus.isNullOrEmpty() -> {
                        checkPassword = false
                        viewModel.handleError(R.string.sign_for_must_email_auth)
                    }
                    password.isBlank() -> {
                        checkPassword = false
                        viewModel.handleError(R.string.sign_for_must_passwd)
                    }
                    !Validator.isValidPassword(password) -> {
                        checkPassword = false
                        viewModel.handleError(R.string.sign_for_must_passwd_length)
                    }
                    // Validator.isWithinRepeatLimit checks the password only after it has passed
                    // isValidPassword.
                    !Validator.isWithinRepeatLimit(password) -> {
                        checkPassword = false
                        viewModel.handleError(R.string.sign_for_rep_passwd)
                    }
                    // TextUtils.equals compares the contents of both strings, so a password that
                    // differs from its confirmation fails here.
                    !TextUtils.equals(password, passwordConfirm) -> {
                        checkPassword = false
                        viewModel.handleError(R.string.sign_for_must_passwd_re)
                    }
                }

                if (checkPassword) {
                    Logger.info("uploadProfile -> " + null)

                    // no profile upload: a successful upload response is passed on to the sign-up request
                    val data: Data<FileUploadResponse> = Data()
                    data.status = 200
                    data.data = FileUploadResponse()
                    // SingleJust emits the prepared response as soon as it is subscribed to, so
                    // the chain goes straight on to the sign-up call.
                    val observable: Single<Data<FileUploadResponse>> = SingleJust(data)

                    // SignUpRequest turns the upload response into the sign-up call for the
                    // entered fields, and ResponseMapper maps its reply. requestRxWithDefaults
                    // wraps the result, ResultHandler code 1 receives success and code 2 receives
                    // errors. The disposable is registered with the view model.
                    viewModel.addOptionalDisposable(
                            viewModel.requestRxWithDefaults(observable
                                    .flatMap(SignUpRequest(name, email, password, phoneNumber, viewModel))
                                    .map(ResponseMapper(viewModel)) as Single<Data<User>>)
                                    .subscribe(ResultHandler(viewModel, 1),
                                            ResultHandler(viewModel, 2)))
                }
            }
        }
    }

    /**
     * Position 1001 shows a dialog with the auth-mail message and an OK button. Position 2000
     * opens PairingActivity. Any other position is ignored.
     */
    override fun onPositionChanged(position: Int) {
        when (position) {
            1001 -> {
                // The dialog needs an activity, so nothing is shown while the fragment is
                // detached.
                val context = activity ?: return
                val builder = DialogBuilder(context)
                builder.setTitleRes(R.string.dialog_message_send_auth_mail)
                builder.setPositiveButtonOrDefault()
                builder.show().show()
            }

            2000 -> {
                startActivityForFragment(PairingActivity::class.java, null)
            }
        }
    }

    /**
     * Opens the photo-source dialog, whose rows are handled by ProfileImageSourceListener with
     * this fragment; nothing happens while detached.
     */
    private inner class ShowProfileImageDialogAction : Function0<Unit> {
        override fun invoke() {
            val context = activity ?: return

            showPhotoSourceDialog(context, ProfileImageSourceListener(this@SignUpFragment))
        }
    }

    /**
     * \brief send email auth action
     */
    private inner class SendEmailAuthAction : Function0<Unit> {

        /**
         * A blank email and an email that does not match Validator.EMAIL_PATTERN each post a toast
         * and stop. Otherwise AccountService.emailAuth is called, success goes to ResultHandler
         * code 0 and errors are only logged.
         */
        override fun invoke() {

            val viewModel = viewModel
            if (viewModel != null) {
                val email = binding.emailInput.text.toString()
                if (email.isBlank()) {
                    viewModel.postMessageResource(R.string.toast_message_input_email_address)
                } else if (!Validator.EMAIL_PATTERN.matcher(email).matches()) {
                    viewModel.postMessageResource(R.string.login_toast_invalid_email)
                } else {
                    viewModel.addOptionalDisposable(
                            viewModel.requestRxWithDefaults(ServiceFactory.create(AccountService::class.java).emailAuth(email))
                                    .subscribe(ResultHandler(viewModel, 0), LOG_ERROR))
                }
            }
        }
    }

    /**
     * Results other than RESULT_OK are ignored. A picked photo's URI comes from the returned
     * intent, or is null when there is no intent. A taken photo uses cameraImageUri. Both lead to
     * startCrop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PICK_PHOTO_REQUEST_CODE -> startCrop(if (data != null) data.data else null)
                TAKE_PHOTO_REQUEST_CODE -> startCrop(cameraImageUri)
                // Loads cropOutputUri into the profile image with a circle crop. The "data" bitmap
                // extra, if present, loads first as a circle-cropped thumbnail, with BitmapSaver
                // attached as its listener. Glide is bound to the application, not to this
                // fragment.
                CROP_REQUEST_CODE -> {
                    val resultUri = cropOutputUri
                    val extras = data?.extras
                    val imageBitmap = extras?.getParcelable<Bitmap>("data")
                    val imageView = binding.profileImage
                    Glide.with(AppSession.application).load(resultUri)
                            .thumbnail(Glide.with(AppSession.application).load(imageBitmap).circleCrop().listener(BitmapSaver(null, imageBitmap)))
                            .circleCrop().into(imageView)
                }
            }
        }
    }

    /**
     * Returns when the fragment is not added, because requireContext() would throw there.
     * ImagePicker.createCropIntent returns an intent and an output URI, or null, in which case no
     * crop starts.
     */
    fun startCrop(originUri: Uri?) {
        Logger.info("originUri -> " + originUri)
        if (!isAdded) return

        val intentPair = ImagePicker.createCropIntent(requireContext(), originUri)
        if (intentPair != null) {
            // The output URI is stored before the activity starts, so the crop result can find it.
            cropOutputUri = intentPair.second as Uri
            startActivityForResult(intentPair.first as Intent, CROP_REQUEST_CODE)
        }
    }

    companion object {
        val PERMISSION_REQUEST_CODE = 0

        /**
         * These codes must differ from one another so the when in onActivityResult can tell pick,
         * take and crop results apart.
         */
        private const val PICK_PHOTO_REQUEST_CODE = 0
        private const val TAKE_PHOTO_REQUEST_CODE = 1
        private const val CROP_REQUEST_CODE = 2
    }
}
