/*
 * Collects a child's name and avatar image and uploads them as a profile. Picking an image opens a
 * photo-source dialog, and a returned image goes through a crop activity launched with request
 * code 2. The crop result is loaded circle-cropped into the avatar view. SubmitAction later reads
 * the bitmap back from that view, recompresses it under 10,000 bytes, uploads it and then posts
 * the profile with the child id and code taken from the fragment arguments. cameraUri and cropUri
 * carry URIs from launching an activity to handling its result.
 */
package io.pelveren.app.store.ui.pairing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.App
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.databinding.ProfileBinding
import app.ui.dialog.DialogBuilder
import dialog.showPhotoSourceDialog
import io.pelveren.android.core.net.retrofit.services.CommonService
import io.pelveren.app.store.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import app.livedata.LiveDataFragment
import app.logging.Logger
import network.ServiceFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.RequestBody.Companion.toRequestBody
import pairing.ChildProfileMapper
import pairing.ProfileToPairingHandler
import pairing.EmptyStateViewModel
import app.store.ResponseMapper
import app.store.tasks.ResultHandler
import app.store.tasks.TaskDispatcher
import app.util.BitmapSaver
import app.util.ImagePicker
import app.util.Validator

class ProfileFragment: LiveDataFragment<ProfileBinding, EmptyStateViewModel>() {
	@JvmField
	val onPickImage: () -> Unit = PickImageAction()
	@JvmField
	val onSubmit: () -> Unit = SubmitAction()

	/**
	 * cameraUri is read when request code 1 returns, and cropUri is set by startCrop and read when
	 * request code 2 returns.
	 */
	var cameraUri: Uri? = null
	var cropUri: Uri? = null

	override fun onActivityResult(
		requestCode: Int,
		resultCode: Int,
		data: Intent?
	) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only RESULT_OK is handled, so any other result code leaves the avatar unchanged.
		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				// Code 0 crops the URI carried by the result intent and code 1 crops the stored
				// cameraUri. Both go to startCrop, which launches the crop with code 2.
				0 -> {
					startCrop(data?.data)
				}
				1 -> startCrop(cameraUri)
				2 -> {
					val croppedUri = cropUri
					// The bitmap stored under the extras key "data" is used when present;
					// otherwise the value is null.
					val bitmap = if (data != null && data.extras != null) data.extras?.getParcelable<Bitmap>("data") else null
					val view = binding.avatar
					// The picked bitmap is shown as thumbnail while the cropped image loads
					Glide.with(App.app).asDrawable().load(croppedUri)
						.thumbnail(Glide.with(App.app).asDrawable().load(bitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).circleCrop()
							.listener(BitmapSaver(null, bitmap)))
						.circleCrop()
						.into(view)
				}
			}
		}
	}

	override fun onPositionChanged(position: Int) {
		when (position) {
			// For 400400 the dialog cannot be cancelled, and its only button runs
			// ProfileToPairingHandler. 3301 navigates to the pairing-complete screen, and other
			// values are ignored.
			400400 -> {
				this.activity?.let {
					DialogBuilder(it).apply {
						setMessage(R.string.error_message_already_paired)
						setPositiveButton(handler = ProfileToPairingHandler(this@ProfileFragment))
						setCancelable(false)
						show()
					}
				}
			}
            3301 -> {
                navigateTo(R.id.action_profile_to_pairingComplete)
            }
		}
	}

	fun startCrop(uri: Uri?) {
        Logger.info("originUri -> $uri")
        // requireContext throws on a detached fragment, so the method returns early instead.
        if (!isAdded) return
        // createCropIntent yields an intent plus the crop output URI. The URI is stored before the
        // launch so the code-2 result can load it, and a null result launches nothing.
        ImagePicker.createCropIntent(requireContext(), uri)?.let {
            cropUri = it.second
            startActivityForResult(it.first, 2)
        }
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onBindingReady(
		binding: ProfileBinding,
		firstBind: Boolean
	) {
		super.onBindingReady(binding, firstBind)
		setTitleRes(R.string.title_activity_child_registration)
		binding.setFragment(this)
	}

	override fun getViewModel(): EmptyStateViewModel? = binding.viewModel

	override fun getLayoutId(): Int = R.layout.fragment_profile

    private inner class PickImageAction: () -> Unit {
		override fun invoke() {
			activity?.let {
				showPhotoSourceDialog(
					it,
					ProfilePermissionListener(this@ProfileFragment)
				)
			}
		}
	}

	private inner class SubmitAction: () -> Unit {
		override fun invoke() {
			(arguments?.getLong("child_id") to binding.name.text.toString()).apply {
				val certNumber = arguments?.getString("code")
				if (first != null) {
					binding.viewModel?.run {
						val bitmap = with(binding.avatar) {
							// The drawable is preferred and the background is the fallback. If
							// both are null, the cast below throws.
							val image =
								if (drawable == null) background
								else drawable ?: background
							(image as BitmapDrawable).bitmap
						}
						// A blank name or a name with a forbidden character posts a message. In
						// the second case the return exits invoke, so no upload is started in
						// either case.
						if (second.isBlank()) {
							postMessageResource(R.string.msg_empty_name_field)
						} else {
							if (Validator.containsForbiddenChar(second)) {
								return postMessageResource(R.string.child_name_input_no_support)
							}
							// The first JPEG keeps the bitmap's own size at quality 50. While the
							// result exceeds 10,000 bytes, each pass scales to a square whose side
							// is 90 percent of the previous one (300 to 270, 243, 218 and so on)
							// and compresses again.
							var densityDpi = 300
							var byteArrayOutputStream = ByteArrayOutputStream()
							var newBitmap = bitmap
							bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
							var datas: ByteArray = byteArrayOutputStream.toByteArray()

							// Shrink the image until the JPEG fits in 10,000 bytes
							while (datas.size > 10 * 1000) {
								densityDpi = (densityDpi * 0.9).toInt()
								newBitmap = Bitmap.createScaledBitmap(newBitmap, densityDpi, densityDpi, true)
								byteArrayOutputStream = ByteArrayOutputStream()
								newBitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
								datas = byteArrayOutputStream.toByteArray()

							}
                            // The bytes are read into the request body while the stream is open.
                            // The upload is a multipart part named "file" with type image/jpg, and
                            // its response is passed into ChildProfileMapper with the child id,
                            // name and code.
                            val singleProfile = ByteArrayInputStream(datas).use {
                                ServiceFactory.create(CommonService::class.java)
                                    .profileUpload(
                                        MultipartBody.Part.createFormData(
                                            "file", "file", it.readBytes().toRequestBody("image/jpg".toMediaType())
                                        )
                                    )
                                    .flatMap(ChildProfileMapper(first as Long, second, certNumber))
                            }
							// requestRxWithDefaults wraps the upload chain and ResponseMapper is
							// applied to its result. TaskDispatcher receives the final value,
							// errors are only logged, and the subscription is kept through
							// addOptionalDisposable.
							addOptionalDisposable(
								requestRxWithDefaults(singleProfile)
									.flatMap(ResponseMapper(this) as Function<Any, Single<Any>>)
									.subscribe(TaskDispatcher(this), ResultHandler.LOG_ERROR)
							)
                        }
					}
				}
			}
		}
	}
}
