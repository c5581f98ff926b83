/*
 * Lets the user edit the current child's name and profile picture, then uploads them. On binding,
 * it fills the name field from the session's child and shows the profile image from a cache file,
 * downloading the image first if that file is missing. Results for request codes 0 and 1 start a
 * crop with code 2, and the crop result is shown in the avatar view. Saving takes the avatar
 * bitmap, shrinks it to a JPEG of at most 10 000 bytes and uploads it. The upload response then
 * passes through mappers into a result handler.
 */
package io.pelveren.app.store.ui.profile

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.databinding.ProfileManagementBinding
import dialog.showPhotoSourceDialog
import app.ui.actions.FileMapperFactory
import app.ui.actions.FileResponseMapper
import io.pelveren.android.core.net.retrofit.services.CommonService
import io.pelveren.app.store.R
import io.reactivex.android.schedulers.AndroidSchedulers
import app.livedata.LiveDataActivity
import app.logging.Logger
import app.store.ui.BackClickListener
import android.view.View
import app.click.ClickThrottle
import app.click.ThrottledClickHandler
import network.ServiceFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import profiles.ProfileResultHandler
import app.profile.ProfileViewModelBase
import app.store.tasks.ResultHandler
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.pelveren.android.core.model.Child
import io.pelveren.android.core.net.Data
import app.session.AppSession
import app.util.BitmapSaver
import app.util.ImagePicker
import app.util.Validator
import app.store.ResponseMapper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

class ProfileManagementActivity : LiveDataActivity<ProfileManagementBinding, ProfileViewModelBase>() {
    /**
     * Layout id of this Activity.
     */
    override fun getLayoutId(): Int = R.layout.activity_profile_management

    /**
     * [ProfileViewModelBase] to be bound with this activity.
     */
    override fun getViewModel(): ProfileViewModelBase? = binding.viewModel

    /**
     * Bind the given binding to this Activity.
     */
    override fun onBindingReady(binding: ProfileManagementBinding) {
        super.onBindingReady(binding)

        // Gives the layout access to this activity, so its bindings can reach the public click
        // handlers and clickThrottle declared below.
        binding.activity = this
        // setup toolbar navigation listener
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this))

        // setup initializing data
        AppSession.currentChild?.let { child ->
            child.name?.let {
                this.binding.nameInput.setText(it)
            }
            // The cached copy is looked up in the app cache directory under a fixed prefix
            // followed by the image URL.
            child.profileImgUrl?.let { imageUrl ->
                val cachedFile = File(
                    AppSession.application.cacheDir, "PRODUCTION_" + imageUrl
                )
                if (cachedFile.exists().not()) {
                    // Downloads on the IO scheduler and delivers on the main thread to
                    // ProfileResultHandler, with errors ignored. The subscription is registered
                    // with the view model.
                    getViewModel()?.addOptionalDisposable(
                        FileMapperFactory.create(
                            imageUrl,
                            5,
                            ServiceFactory.create(CommonService::class.java).downloadProfileFile(imageUrl)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        ).subscribe(ProfileResultHandler(this), ResultHandler.IGNORE_ERROR)
                    )
                } else {
                    // The cache hit is shown directly, with no network call.
                    loadImage(cachedFile)
                }
            }
        }
        // apply character limitation
        Validator.applyLengthLimit(binding.nameInput)
    }

    /**
     * Handler of view [positionCode] change.
     */
    override fun onPositionChanged(positionCode: Int) {
        when (positionCode) {
            // Code 3302 behaves exactly like the Cancel button.
            3302 -> {
                onCancelClick()
            }
        }
    }

    /**
     * Nothing in this class assigns this field. Its value when a code-1 result arrives becomes the
     * crop source.
     */
    var originUri: Uri? = null

    // the binding throttles the save, photo and cancel buttons through this
    val clickThrottle: ClickThrottle by lazy { ThrottledClickHandler(View.OnClickListener { }) }
    /**
     * Set by startCrop to the crop intent's output URI and loaded into the avatar when the code-2
     * result returns.
     */
    var currentCropUri: Uri? = null

    /**
     * Opens the dialog for choosing the profile photo source.
     */
    val openImageSourceDialog: () -> Unit = {
        showPhotoSourceDialog(this, ProfileActivityPermissionListener(this))
    }

    fun startCrop(originUri: Uri?) {
        Logger.info("originUri -> " + originUri.toString())
        // No crop activity is launched from a screen that is closing.
        if (isFinishing) {
            return
        }
        val cropParams = ImagePicker.createCropIntent(this, originUri)
        // A null result from createCropIntent means no crop starts and currentCropUri keeps its
        // old value.
        if (cropParams != null) {
            currentCropUri = cropParams.second
            startActivityForResult(cropParams.first, 2)
        }
    }

    /**
     * Handler for 'Cancel' button.
     */
    val onCancelClick: () -> Unit = {
        Logger.info("on cancel click")
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Handler for `Save` button.
     */
    val onSaveClick: () -> Unit = {
        AppSession.touchChildId
        val name = binding.nameInput.text.toString()
        getViewModel()?.let { viewModel ->
            var bitmap = (binding.avatarImage.drawable as BitmapDrawable?)?.bitmap
                ?: (binding.avatarImage.background as BitmapDrawable).bitmap
            // Empty or whitespace-only names post an error message and nothing is uploaded.
            if (name.isBlank()) {
                viewModel.postMessageResource(R.string.msg_empty_name_field)
            } else {
                // Names with a forbidden character post a different message and are not uploaded
                // either.
                if (Validator.containsForbiddenChar(name)) {
                    viewModel.postMessageResource(R.string.child_name_input_no_support)
                } else {
                    // The quality stays at 50 throughout, and only the dimensions shrink in the
                    // loop below.
                    val quality = 50
                    var byteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
                    var bytes = byteArrayOutputStream.toByteArray()
                    // shrink the image until the JPEG fits in 10 000 bytes
                    var sizeTo = 300
                    // Each pass shrinks the side by 10% and rescales the previous result into a
                    // square, so the aspect ratio is lost. The first pass already goes to 270x270
                    // whatever the original size. If that is still over 10 000 bytes, the next
                    // passes try 243, then 218.
                    while (bytes.size > 10_000) {
                        sizeTo = (sizeTo * 0.9).toInt()
                        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, sizeTo, sizeTo, true)
                        byteArrayOutputStream = ByteArrayOutputStream()
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
                        bytes = byteArrayOutputStream.toByteArray()
                        bitmap = scaledBitmap
                    }
                    val inputStream = ByteArrayInputStream(bytes)

                    val multipartBodyPart = MultipartBody.Part.createFormData(
                        "file",
                        "file",
                        inputStream.readBytes().toRequestBody("image/jpg".toMediaType())
                    )
                    val profileService = ServiceFactory.create(CommonService::class.java)
                    // The upload response passes through FileResponseMapper, which is given the
                    // name. The cast lets flatMap accept it as a function returning
                    // Single<Data<Child>>.
                    val profileImage = profileService.profileUpload(multipartBodyPart).flatMap(
                        FileResponseMapper(
                            name,
                            6
                        ) as Function<Any, Single<Data<Child>>>
                    )
                    // After the default request wrapping, the result is mapped by ResponseMapper
                    // and handed to ProfileResultHandler, with errors logged. The subscription is
                    // registered with the view model.
                    viewModel.addOptionalDisposable(
                        viewModel.requestRxWithDefaults(profileImage)
                            .flatMap(ResponseMapper(viewModel) as Function<Any, Single<Any>>)
                            .subscribe(ProfileResultHandler(viewModel), ResultHandler.LOG_ERROR)
                    )
                }
            }
        }
    }

    fun loadImage(file: File) {
        val imageView = binding.avatarImage
        // The application context ties the request to the app rather than this activity's
        // lifecycle. The default profile drawable shows until the file loads.
        Glide.with(AppSession.application)
            .asBitmap()
            .load(file)
            .placeholder(R.drawable.common_img_profile_default)
            .circleCrop()
            .into(imageView)
    }

    /**
     * Handle activity result data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Code 0 crops the URI carried in the result data, while code 1 ignores the data
                // and crops originUri.
                0 -> startCrop(data?.data)
                1 -> startCrop(originUri)
                2 -> {
                    Logger.info("currentCropUri $currentCropUri")
                    Logger.info("data.data ${data?.data}")
                    Logger.info("data.extras.getParcelable ${data?.extras?.getParcelable<Bitmap>("data")}")
                    // The inline bitmap extra, which may be null, is shown as a circle-cropped
                    // thumbnail while the full image loads from currentCropUri. BitmapSaver is
                    // attached only to the thumbnail request.
                    val croppedBitmap = data?.extras?.getParcelable<Bitmap>("data")
                    Glide.with(AppSession.application)
                        .asDrawable()
                        .load(currentCropUri)
                        .thumbnail(
                            Glide.with(AppSession.application)
                                .asDrawable()
                                .load(croppedBitmap)
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                                .circleCrop()
                                .listener(BitmapSaver(file = null, bitmap = croppedBitmap))
                        )
                        .circleCrop()
                        .into(binding.avatarImage)
                }
            }
        }
    }

    companion object
}
