/*
 * Shows the member's login information with the profile image and offers sign-out and account
 * deletion. Binding loads the avatar from a cached file or downloads it. Each action button opens
 * a confirmation dialog whose positive button runs the matching listener. Position 7001 sends the
 * user to LoginActivity.
 */
package io.pelveren.app.store.ui.setting.account

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import api.ServiceFactory
import app.session.AppSession
import com.bumptech.glide.Glide
import app.databinding.AbstractCommentBinding
import app.ui.dialog.DialogBuilder
import errors.LoginInfoImageErrorHandler
import io.pelveren.android.core.net.retrofit.services.CommonService
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.login.LoginActivity
import app.livedata.LiveDataFragment
import profile.CommentViewModel
import profile.DeleteAccountListener
import profile.SignOutListener
import app.ui.actions.FileMapperFactory
import result.ResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class LoginInfoFragment : LiveDataFragment<AbstractCommentBinding, CommentViewModel>() {
    override fun onClick(view: View) {

        // Dialogs are built only while a context is available; the delete dialog keeps the
        // builder's default positive label while sign-out sets label_ok, and both add the default
        // negative button.
        when (view?.id) {
            R.id.accountDelete -> {
                context?.run {
                    val confirm = DeleteAccountListener(this@LoginInfoFragment)
                    val builder = DialogBuilder(this)
                    builder.setMessage(R.string.warning_delete_account)
                    builder.setPositiveButton(listener = confirm)
                    builder.setNegativeButton()
                    builder.show()
                }
            }
            R.id.logout -> {
                context?.run {
                    val confirm = SignOutListener(this@LoginInfoFragment)
                    val builder = DialogBuilder(this)
                    builder.setMessage(R.string.msg_signout)
                    builder.setPositiveButton(R.string.label_ok, confirm)
                    builder.setNegativeButton()
                    builder.show()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.login_info_fragment



    override fun onBindingReady(binding: AbstractCommentBinding, isNew: Boolean) {
        binding as AbstractCommentBinding
        super.onBindingReady(binding, isNew)
        setTitleRes(R.string.settings_info_login)

        getViewModel()?.run {
            // The download branch runs only when the cached file is missing, since the run block
            // yields Unit otherwise; the file key is passed to the download and to
            // FileMapperFactory with 8, and errors go to LoginInfoImageErrorHandler.
            fileKey?.run {
                // use the cached profile image, otherwise download it
                File(AppSession.application.cacheDir, "PRODUCTION_$this")
                        .takeIf { it.exists() }
                        ?.run {
                            showProfileImage(this)
                        }
                        ?: this@LoginInfoFragment.getViewModel()
                        ?.addOptionalDisposable(
                                FileMapperFactory.create(this, 8,
                                        ServiceFactory.create(CommonService::class.java).downloadProfileFile(this)
                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                        .subscribe(ResultConsumer(this@LoginInfoFragment), LoginInfoImageErrorHandler))
            }
        }
        debounceButtons(binding)
    }

    /**
     * Accepts any model Glide can load; here it gets the cached File, shows the default profile
     * drawable until loaded and circle-crops the result.
     */
    fun showProfileImage(profileImage: Any?) {
        (binding as AbstractCommentBinding).ivProfile.run {
            Glide.with(AppSession.application)
                    .asDrawable()
                    .load(profileImage)
                    .placeholder(R.drawable.common_img_profile_default)
                    .circleCrop()
                    .into(this)
        }
    }

    override fun getViewModel(): CommentViewModel? = (binding as AbstractCommentBinding).viewModel

    /**
     * Only position 7001 is acted on; the new-task, clear-task and clear-top flags passed along,
     * when set on an intent, open the login screen in a fresh task with the earlier activities
     * cleared.
     */
    override fun onPositionChanged(position: Int) {
        when(position) {
            7001 -> {
                startFragmentActivity(LoginActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }
}

/** The avatar view of the login-info binding. */
private val AbstractCommentBinding.ivProfile get() = avatarView
