/*
 * Hosts the home screen: a drawer with a header, and a toolbar bound to the home navigation graph.
 * onBindingReady wires the navigation and starts two session observers. The first finishes the
 * activity when the user becomes null. The second follows the current child id, observes that
 * child's DAO row and passes each row to onChildChanged. That method sets the toolbar title and
 * the header name, and shows the profile image from the cache or from a download. Drawer positions
 * reported to onPositionChanged open a call dialog or the settings screen.
 */
package io.pelveren.app.store.ui.home

import app.ui.actions.FileMapperFactory
import app.ui.actions.HomeClickListener
import app.ui.actions.HomeNavigationListener
import app.dao.ChildDao
import app.ui.actions.MainViewModel
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.navigation.Navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.bumptech.glide.Glide
import app.databinding.DrawerBinding
import app.ui.dialog.DialogBuilder
import io.pelveren.android.core.model.Child
import io.pelveren.android.core.net.retrofit.services.CommonService
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.setting.AppSettingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.livedata.LiveDataActivity
import app.logging.Logger
import network.ServiceFactory
import app.session.AppSession
import app.util.PermissionRequester
import java.io.File

class HomeActivity : LiveDataActivity<DrawerBinding, MainViewModel>() {
    /**
     * Assigned in onBindingReady. Reading it before then, for example from onSupportNavigateUp,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appBarConfiguration: AppBarConfiguration

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(this, R.id.nav_host_home)
        // At a top-level destination navigateUp opens the drawer; elsewhere it goes up. If it
        // handles neither, the call falls back to the default behaviour.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun getViewModel(): MainViewModel? = binding.viewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    override fun getNavHostId(): Int {
        return R.id.nav_host_home
    }

    override fun onBindingReady(dataBinding: DrawerBinding) {
        super.onBindingReady(dataBinding)
        AppSession.userLiveData.observe(this, Observer { user ->
            if (user == null && !isFinishing) {
                finish()
            }
        })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Light status bar mode, which gives dark status icons, exists only from API 23.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        setSupportActionBar(binding.overlay.findViewById<Toolbar>(R.id.toolbar))
        val navController = findNavController(this, R.id.nav_host_home)
        // These three destinations count as top level, so the toolbar shows the drawer icon there
        // instead of an Up arrow.
        val topLevelDestinations = setOf(
            R.id.nav_profile,
            R.id.nav_reconnect,
            R.id.nav_unpairing
        )
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations).setOpenableLayout(binding.drawer).build()

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        val navView = binding.navigation
        NavigationUI.setupWithNavController(navView, navController)
        val header = binding.navigation.getHeaderView(0)
        val back = header.findViewById<ImageView>(R.id.back)
        val logo = header.findViewById<ImageView>(R.id.logo)
        back!!.setOnClickListener(HomeClickListener(this, 0))
        logo!!.setOnClickListener(HomeClickListener(this, 1))
        binding.overlay.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationIcon(R.drawable.common_btn_actionbar_drawmenu_blue)
        // It stays when the nav host moves between the store and the home tabs (the action bar's own icon would replace it).
        navController.addOnDestinationChangedListener { _, _, _ -> binding.overlay.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationIcon(R.drawable.common_btn_actionbar_drawmenu_blue) }
        binding.overlay.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener(HomeClickListener(this, 2))
        val navigationView = binding.navigation
        // A null tint list shows the menu icons in their own colours.
        navigationView.itemIconTintList = null
        // This replaces the listener set by setupWithNavController above. A tap opens the item's
        // screen: profile, reconnect, unpair or the home tabs.
        navigationView.setNavigationItemSelectedListener(HomeNavigationListener(this, 0))
        // The current child is observed by its id, so onChildChanged sees each change (a logout posts
        // a null id: then there is no child to observe).
        AppSession.childIdLiveData.observe(this, Observer<Long?> { id ->
            child?.removeObservers(this)
            // A null id leaves child null, and so does a missing view model or data source; in
            // each case nothing is observed.
            child = id?.let { getViewModel()?.dataSource?.let { it.dao.observeById(id) } }
            child?.observe(this, Observer<Child?> { onChildChanged(it) }) // a deleted child row emits null, which onChildChanged skips
        })
        // The property is only read, and its value is discarded.
        AppSession.touchChildId
    }

    /**
     * Returns early when the view model or the child is null, so a deleted row changes nothing on
     * screen.
     */
    override fun onChildChanged(data: Child?) { // Rebind navigation titles.
        if (getViewModel() != null && data != null) {
            data.name?.let {
                Logger.info("child name data : $it")
                binding.overlay.findViewById<Toolbar>(R.id.toolbar)!!.title = getString(R.string.kiwistore_child, it)
                binding.navigation
                    .findViewById<ConstraintLayout>(R.id.header)!!
                    .findViewById<AppCompatTextView>(R.id.name)!!
                    .text = it
            }
            data.profileImgUrl?.let { profile ->
                Logger.info("child profile keyfile: $profile")
                // The cache key is "PRODUCTION_" plus the image key. For example, the key "p1.jpg"
                // maps to cacheDir/PRODUCTION_p1.jpg.
                var outputFile: File? = File(
                    AppSession.application.cacheDir,
                    "PRODUCTION_$profile"
                )
                if (!outputFile!!.exists()) {
                    outputFile = null
                }
                if (outputFile == null) {
                    // When no cached file exists, the image is downloaded on the IO scheduler and
                    // the result is handled on the main thread. The subscription is handed to the
                    // view model's disposables.
                    getViewModel()?.addDisposable(
                        FileMapperFactory.create(
                            profile,
                            0,
                            ServiceFactory.create(CommonService::class.java)
                                .downloadProfileFile(profile)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        ).subscribe({ loadProfileImage(it) }, { })
                    )
                } else {
                    loadProfileImage(outputFile)
                }
            }
        }
    }

    /**
     * Handles the drawer menu positions.
     * @param position
     */
    override fun onPositionChanged(position: Int) {
        // Only positions 5001 and 6000 are handled; every other position is ignored.
        when (position) {
            5001 -> DialogBuilder(this).apply {
                setTitleRes(R.string.pinplay_cs_center)
                // The call button asks for CALL_PHONE. If it is granted, an empty dialer opens; if
                // it is denied, a toast explains why.
                setPositiveButton(R.string.label_call) { _: DialogInterface, _: Int ->
                    val request = PermissionRequester.with(this@HomeActivity)
                        .permission("android.permission.CALL_PHONE")
                    request.onGranted {
                        this@HomeActivity.startActivity(Intent(Intent.ACTION_DIAL))
                    }
                    request.resultListener = PermissionRequester.ListListener { }
                    request.onDenied {
                        Toast.makeText(
                            this@HomeActivity,
                            resources.getString(R.string.dialog_call_phon_msg),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // Runs the request only after the grant, result and denial handlers have been
                    // set.
                    request.execute()
                }
                setNegativeButtonOrDefault()
            }.show()
            6000 -> startActivity(Intent(this, AppSettingActivity::class.java))
        }
    }

    fun toggleDrawer() {
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START)
        } else {
            binding.drawer.openDrawer(GravityCompat.START)
        }
    }

    override fun onBackPressed() { // Limit the use of 'back' in Drawer Menu.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START)
        } else if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed() // the nav host goes back from the home tabs to the store
        } else if (confirmDoubleBackExit()) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        // Closing the drawer on stop means the screen comes back with the drawer shut.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) binding.drawer.closeDrawer(
            GravityCompat.START
        )
    }

    fun loadProfileImage(it: Any) {
        // Accepts either the cached File or the download result, which is why the parameter is
        // Any. Glide is bound to the application context, shows the default profile drawable while
        // loading and center-crops the image into the header.
        Glide.with(AppSession.application).load(it).placeholder(R.drawable.common_img_profile_default).centerCrop().into(
            binding.navigation.findViewById<ConstraintLayout>(R.id.header)!!.findViewById<AppCompatImageView>(R.id.profileImage)!!
        )
    }
}
