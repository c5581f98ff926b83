/*
 * Hosts the login layout. Its only addition is logging the request code, result code and intent of
 * each onActivityResult before the base class handles them.
 */
package io.pelveren.app.store.ui.login

import android.content.Intent
import app.databinding.ViewBindingBase
import app.ui.BaseActivity
import app.logging.Logger
import io.pelveren.app.store.R
import login.SplashViewModel

class LoginActivity : BaseActivity<ViewBindingBase, SplashViewModel>() {
    override fun getLayoutId() = R.layout.activity_login

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.info("activity requestCode -> $requestCode , resultCode -> $resultCode , data -> $data")
        super.onActivityResult(requestCode, resultCode, data)
    }
}
