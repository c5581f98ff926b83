/*
 * Base for fragments whose view comes from a data binding. onCreateView asks the subclass for the
 * binding, stores it and returns the binding's root as the view.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.BaseClickableFragment

/**
 * A dialog fragment whose view is the binding that onCreateBinding makes.
 */
abstract class BaseDialogFragment : BaseClickableFragment() {

    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = onCreateBinding(inflater, container, savedInstanceState)
        return binding.root
    }
}
