package app.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.store.RequestViewModel

/**
 * Adds the view model and the onBindingReady hook, called once the binding is set in onCreate.
 */
abstract class BaseBindingActivity<DB : ViewDataBinding, VM : RequestViewModel> : BaseActivity<DB, VM>() {

    abstract fun getViewModel(): VM?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBindingReady(binding)
    }

    open fun onBindingReady(binding: DB) {}
}
