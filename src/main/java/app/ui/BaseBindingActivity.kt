package app.ui

import android.os.Bundle
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.store.RequestViewModel

/**
 * Adds the view model and the onBindingReady hook, called once the binding is set in onCreate.
 */
abstract class BaseBindingActivity<DB : ViewDataBinding, VM : RequestViewModel> : BaseActivity<DB, VM>() {

    abstract fun getViewModel(): VM?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's annotated view model fields are filled from a ViewModelProvider, as
        // BaseBindingFragment.instantiateFields does for fragments, so getViewModel() has one.
        var type: Class<*>? = binding.javaClass
        while (type != null) {
            type.declaredFields.filter { it.getAnnotation(Bindable::class.java) != null && ViewModel::class.java.isAssignableFrom(it.type) }
                .forEach { it.isAccessible = true; it.set(binding, ViewModelProvider(this).get(it.type as Class<out ViewModel>)) }
            type = type.superclass
        }
        onBindingReady(binding)
    }

    open fun onBindingReady(binding: DB) {}
}
