/*
 * Lets the member edit name, phone, password and profile photo. Binding shows the avatar from a
 * cached file or downloads it, limits the name length and attaches a keyboard height listener that
 * onDestroyView removes. Save validates the fields, shrinks the avatar to at most 10000 bytes of
 * JPEG, uploads it and chains the profile request on the upload's result. Request codes 0 and 1 in
 * onActivityResult feed launchCrop, whose result returns as code 2 and is loaded into the avatar.
 */
package io.pelveren.app.store.ui.setting.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import api.ServiceFactory
import app.session.AppSession
import com.bumptech.glide.Glide
import app.databinding.FormBaseBinding
import dialog.showPhotoSourceDialog
import errors.ProfileSaveErrorHandler
import handler.EditProfileImageErrorHandler
import io.pelveren.android.core.net.retrofit.services.CommonService
import io.pelveren.app.store.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.livedata.LiveDataFragment
import app.logging.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import profile.EditProfileViewModel
import profile.KeyboardHiddenListener
import profile.KeyboardShownListener
import profile.PhotoSourceListener
import profile.ProfileRequest
import app.ui.actions.FileMapperFactory
import result.ResultConsumer
import app.util.BitmapSaver as ImageLoadListener
import app.util.ImagePicker
import app.util.KeyboardHeightListener
import app.util.Validator
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

class EditMemberInfoFragment : LiveDataFragment<FormBaseBinding, EditProfileViewModel>() {

    override fun getLayoutId(): Int = R.layout.edit_member_info_fragment

    override fun onBindingReady(binding: FormBaseBinding, isNew: Boolean) {
        super.onBindingReady(binding, isNew)
        setTitleRes(R.string.settings_edit_profile)

        getViewModel()?.run {
            // The elvis branch runs only when the cached file is missing, because the run block
            // otherwise yields Unit; there this is the file key, passed to the download and to
            // FileMapperFactory, with the download on the IO scheduler and delivery on the main
            // thread.
            fileKey?.run {
                // use the cached profile image, otherwise download it
                File(AppSession.application.cacheDir, "PRODUCTION_$this")
                        .takeIf { it.exists() }
                        ?.run {
                            showProfileImage(this)
                        }
                        ?: this@EditMemberInfoFragment.getViewModel()
                        ?.addOptionalDisposable(
                                FileMapperFactory.create(this, 7,
                                        ServiceFactory.create(CommonService::class.java).downloadProfileFile(this)
                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                        .subscribe(ResultConsumer(this@EditMemberInfoFragment), EditProfileImageErrorHandler))
            }
        }
        debounceButtons(binding)

        Validator.applyLengthLimit(binding.etName)

        activity?.run {
            // Stored in keyboardHelper so onDestroyView can detach its layout listener; skipped
            // when no activity is attached.
            keyboardHelper = KeyboardHeightListener(this.window,
                    KeyboardShownListener(binding), KeyboardHiddenListener(binding))
        }
    }

    /**
     * Circle-crops the file into the avatar, showing the default profile drawable until it loads;
     * Glide is bound to the application, not this fragment.
     */
    fun showProfileImage(file: File) {
        binding.ivProfile.run {
            Glide.with(AppSession.application)
                    .asDrawable()
                    .load(file)
                    .placeholder(R.drawable.common_img_profile_default)
                    .circleCrop()
                    .into(this)
        }
    }

    override fun getViewModel(): EditProfileViewModel? = binding.viewModel

    private var keyboardHelper: KeyboardHeightListener? = null

    override fun onDestroyView() {

        // Removes the listener from the same window's decor view it watches and hides the keyboard
        // before the base class destroys the view.
        keyboardHelper?.run {
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
        hideKeyboard()

        super.onDestroyView()
    }

    override fun onClick(view: View) {
        when(view?.id) {
            R.id.save -> {
                getViewModel()?.run {
                    // Read once before validation so the checks, the log and ProfileRequest all
                    // use the same text.
                    val name = etName.text.toString()
                    val password = etPwInput.text.toString()
                    val phoneNumber = etPhoneNumber.text.toString()
                    val passwordOneMore = etPwOneMore.text.toString()
                    val iconViewData = with(this@EditMemberInfoFragment.binding) {
                        // Falls back to the view's background when no drawable is set; toBitmap
                        // casts either one to BitmapDrawable.
                        ivProfile.drawable?.toBitmap() ?: ivProfile.background.toBitmap()
                    }

                    // Each failed check posts one message and returns false, so only the first
                    // problem shows: a filled name with a blank phone posts edit_for_must_phone2
                    // and no password check runs. Password checks run only when
                    // userState.needsPassword is true.
                    fun isValidUserInfo() : Boolean {

                        // Passwords appear as asterisks, so only name and phone reach the log.
                        Logger.info("isValidUserInfo : name - $name, phoneNumber - $phoneNumber, " +
                                "password - ****, passwordOneMore - ****")

                        // 이름체크
                        if (name.isBlank()) {
                            postMessageResource(R.string.msg_empty_name_field)
                            return false
                        }
                        // 전화번호 체크
                        if (phoneNumber.isBlank()) {
                            postMessageResource(R.string.edit_for_must_phone2)
                            return false
                        } else if (!Validator.isValidPhoneNumber(phoneNumber)) {
                            //전화번호 형식오류
                            postMessageResource(R.string.sign_for_must_phone_patten)
                            return false
                        }
                        // 비밀번호 체크
                        if (userState.needsPassword) {
                            if (password.isBlank()) {
                                postMessageResource(R.string.login_toast_input_passwd)
                                return false
                            } else if (password != passwordOneMore) {
                                postMessageResource(R.string.login_toast_incorrect_passwd)
                                return false
                            } else {
                                if ( password.isBlank() || !Validator.isValidPassword(password) ) {
                                    postMessageResource(R.string.sign_for_must_passwd_length)
                                    return false
                                } else if ( !Validator.isWithinRepeatLimit(password) ) {
                                    postMessageResource(R.string.sign_for_rep_passwd)
                                    return false
                                }
                            }
                        }
                        return true
                    }
                    // Starts the progress indicator only on success, then returns the same result
                    // to gate the upload.
                    if (isValidUserInfo().run {
                            if (this) setProgress(true)
                            this
                        }){

                        var bitmap = iconViewData
                        val stream = ByteArrayOutputStream()
                        // First pass at full size and JPEG quality 50; scaling starts only if this
                        // exceeds 10000 bytes.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)

                        var resizeBitmapBytes = stream.toByteArray()
                        var reSize = 300

                        // shrink the image until the JPEG data is at most 10000 bytes
                        while(resizeBitmapBytes.size > 10000) {

                            // Each pass shrinks the side by 10 percent, truncated: 300 gives 270,
                            // then 243, then 218 (from 218.7).
                            reSize = (reSize * 0.9).toInt()

                            // Scales the previous pass's bitmap to a square of that side, whatever
                            // its original proportions.
                            bitmap = Bitmap.createScaledBitmap(bitmap, reSize, reSize, true)
                            val resizedStream = ByteArrayOutputStream()
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, resizedStream)

                            resizeBitmapBytes = resizedStream.toByteArray()
                        }

                        // Wraps the final bytes as the multipart part file, with file name file
                        // and type image/jpg, and builds the upload call; use closes the stream.
                        val upload = ByteArrayInputStream(resizeBitmapBytes).use {
                            val body = MultipartBody.Part
                                    .createFormData("file", "file",
                                            it.readBytes().toRequestBody("image/jpg".toMediaType()))
                            ServiceFactory.create(CommonService::class.java).profileUpload(body)
                        }

                        // The profile request is chained on the upload's result with the values
                        // read above and this view model; success goes to ResultConsumer and
                        // errors to ProfileSaveErrorHandler.
                        addOptionalDisposable(
                                createRequest(upload.flatMap(ProfileRequest(name, phoneNumber, password, this)), true)
                                        .subscribe(ResultConsumer(this), ProfileSaveErrorHandler)
                        )
                    }

                }
            }
            R.id.cancel -> navigateUp()
            R.id.photo -> activity?.run { showPhotoSourceDialog(this, PhotoSourceListener(this@EditMemberInfoFragment)) }
        }
    }


    /**
     * Only position 6000 is acted on, by navigating up; other values are ignored.
     */
    override fun onPositionChanged(position: Int) {
        when(position) {
            6000 -> navigateUp()
        }
    }

    /**
     * Source for the crop when request code 1 succeeds; cropOutputUri is set by launchCrop and
     * loaded as the full image when code 2 succeeds.
     */
    var cameraImageUri : Uri? = null
    var cropOutputUri : Uri? = null

    /**
     * Non-OK results are ignored. Code 0 crops the returned data URI and code 1 crops
     * cameraImageUri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ( resultCode == Activity.RESULT_OK) {
            when(requestCode) {

                0 -> launchCrop(data?.data)
                1 -> launchCrop(cameraImageUri)
                2 -> {
                    val originUri = cropOutputUri
                    val extras = data?.extras
                    // The crop's bitmap from the data extra, possibly null, is shown as a
                    // thumbnail without disk caching while the full image loads from
                    // cropOutputUri; both requests are circle-cropped.
                    val cropBitmap = extras?.getParcelable<Bitmap>("data")
                    binding.ivProfile.run {
                        Glide.with(AppSession.application)
                                .asDrawable()
                                .load(originUri)
                                .thumbnail(Glide.with(AppSession.application)
                                        .asDrawable()
                                        .load(cropBitmap)
                                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                                        .circleCrop()
                                        .listener(ImageLoadListener(null, cropBitmap)))
                                .circleCrop()
                                .into(this)
                    }
                }

            }
        }
    }

    /**
     * Does nothing once the fragment's state is saved or when createCropIntent returns null;
     * otherwise stores the pair's second value as cropOutputUri before starting the first with
     * request code 2, so the result handler can find the output.
     */
    fun launchCrop(originUri: Uri?) {

        Logger.info("originUri -> $originUri")

        if( isStateSaved ) return
        ImagePicker.createCropIntent(requireContext(), originUri)?.run {
            cropOutputUri = second
            startActivityForResult(first, 2)
        }
    }
}

// The views the kotlinx synthetic import gave this screen, read from its form binding.
private val EditMemberInfoFragment.etName get() = binding.nameInput
private val EditMemberInfoFragment.etPwInput get() = binding.passwordInput
private val EditMemberInfoFragment.etPhoneNumber get() = binding.phoneInput
private val EditMemberInfoFragment.etPwOneMore get() = binding.codeInput
/**
 * Binding-level alias used on the binding parameter in onBindingReady.
 */
private val FormBaseBinding.etName get() = nameInput
private val FormBaseBinding.ivProfile get() = iconView

/** The avatar's drawable (the loaded image or the default background) as its bitmap. */
private fun Drawable.toBitmap(): Bitmap = (this as BitmapDrawable).bitmap
