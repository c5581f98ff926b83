package app.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.store.RequestViewModel

/**
 * An activity whose content view is the data-binding layout getLayoutId(); binding is set in onCreate.
 */
abstract class BaseActivity<DB : ViewDataBinding, VM : RequestViewModel> : BaseDisposableActivity() {

    abstract fun getLayoutId(): Int

    lateinit var binding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }
}
