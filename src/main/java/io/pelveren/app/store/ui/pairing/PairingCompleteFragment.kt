/*
 * Shows the pairing result with the user's and the contact's avatars, and on position 1000 starts
 * HomeActivity with the clear-top and new-task flags. Each avatar is taken from a file named
 * PRODUCTION_ followed by its uri in the app cache directory when that file exists. Otherwise it
 * is downloaded through CommonService, mapped by FileResponseMapper on the main thread, and passed
 * to an EventDispatcher together with the target view. showProfileImage draws a cached file with
 * Glide as a circle-cropped image over a default placeholder.
 */
package io.pelveren.app.store.ui.pairing

import android.content.Intent
import android.widget.ImageView
import app.livedata.LiveDataFragment
import app.scheduling.EventDispatcher
import app.store.tasks.ResultHandler
import com.bumptech.glide.Glide
import app.databinding.CardBaseBinding
import io.pelveren.android.core.net.retrofit.services.CommonService
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.home.HomeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.actions.FileResponseMapper
import network.ServiceFactory
import pairing.ContactViewModel
import app.session.AppSession
import java.io.File

class PairingCompleteFragment : LiveDataFragment<CardBaseBinding, ContactViewModel>() {
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
    
    override fun onPositionChanged(position: Int) {
    
        when(position) {
            1000 -> startFragmentActivity(HomeActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
    
    fun loadProfileImage(uri: String, view: ImageView) {
        
        // The uri is used unchanged in the cache file name, so the same uri always maps to the
        // same cache file.
        val cacheFile = File(AppSession.application.cacheDir, "PRODUCTION_$uri")
        val cache = if (cacheFile.exists()) cacheFile else null
        
        if (cache == null) {
            // The download is tied to the view model's disposables; without a view model no
            // request is made and the view keeps its current image.
            getViewModel()?.let { disposable ->
    
                disposable.addOptionalDisposable(
                        ServiceFactory.use(CommonService::class.java).downloadProfileFile(uri)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(FileResponseMapper(uri, 4))
                        .subscribe(EventDispatcher(this, view), ResultHandler.LOG_ERROR))
            }
        }
        else {
            
            showProfileImage(cache, view)
        }
    }
    
    /**
     * file is typed Any because Glide's load accepts several source types; in this class it is
     * given the cached File.
     */
    fun showProfileImage(file: Any, view: ImageView) {
    
        Glide.with(AppSession.application)
                .asDrawable()
                .load(file)
                .placeholder(R.drawable.common_img_profile_default)
                .circleCrop()
                .into(view)
    }
    
    override fun getViewModel(): ContactViewModel? {
        return binding.cardViewModel
    }
    
    override fun onBindingReady(binding: CardBaseBinding, ready: Boolean) {
        super.onBindingReady(binding, ready)
            
        setTitleRes(R.string.label_pairing_complete)
        // Each non-null avatar URL is loaded into its own view, and a null URL is skipped.
        getViewModel()?.also { model ->
            
            model.userAvatarUrl?.let { timeStamp ->
                loadProfileImage(timeStamp, binding.iconView)
            }
    
            model.contactAvatarUrl?.let { timeStamp ->
                loadProfileImage(timeStamp, binding.thumbnailView)
            }
        }
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_pairing_complete
    }
}
