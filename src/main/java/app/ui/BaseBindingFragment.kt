/*
 * Base fragment that inflates a data-binding layout. Once the activity is created, it makes itself
 * the binding's lifecycle owner, fills the binding's ViewModel fields by reflection and calls
 * onBindingReady. onCreateView must run before onActivityCreated because binding is assigned
 * there. It also throttles clicks: debounceButtons finds the Button and ImageButton fields of a
 * binding by reflection, and debounceClick routes at most one click per second to onClick. Those
 * subscriptions are held in disposables until onDestroy.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.click.ClickThrottle
import app.click.ThrottledClickHandler
import app.logging.Logger
import app.store.RequestViewModel
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import java.lang.reflect.Field
import java.util.concurrent.TimeUnit
import ui.rx.ViewClickObservable

abstract class BaseBindingFragment<DB : ViewDataBinding, VM : RequestViewModel> : BaseFragment(), View.OnClickListener {

    abstract fun getLayoutId(): Int

    lateinit var binding: DB
    var bindingViews: MutableMap<Int, View> = mutableMapOf()
    abstract fun getViewModel(): VM?
    private val disposables2 by lazy { ThrottledClickHandler(this) }
    /**
     * True only during the first onActivityCreated of this instance; it is cleared after
     * onBindingReady sees it.
     */
    var firstBind = true

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        binding.apply {
            lifecycleOwner = this@BaseBindingFragment
            // ViewModels are injected before onBindingReady, so the hook sees them on the binding.
            instantiateFields()
            onBindingReady(this, firstBind)
            firstBind = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null)
        return binding.root
    }

    // Sets every annotated ViewModel field of the binding from a ViewModelProvider
    fun instantiateFields() {
        // Walks the binding class and every superclass up to Object, collecting declared fields of
        // any visibility; the loop ends when superclass returns null.
        val fieldsToInit = ArrayList<Field>()
        var classWalker: Class<*>? = binding.javaClass
        do {
            fieldsToInit.addAll(
                classWalker!!.declaredFields.mapNotNull { it })

        } while (classWalker!!.superclass.also { classWalker = it } != null)
        Sequence<Field?> { fieldsToInit.iterator() }.filterNotNull().forEach {

            it.isAccessible = true
            if (it.getAnnotation(Bindable::class.java) != null && ViewModel::class.java.isAssignableFrom(it.type)) {
                val application = requireActivity().application
                val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                // The provider is scoped to this fragment, so each call returns the same ViewModel
                // instance while the fragment's store lives; requireActivity throws if the
                // fragment is detached.
                it.set(binding, ViewModelProvider(this, factory).get(it.type as Class<out ViewModel>))
            }
        }
    }

    open fun onBindingReady(binding: DB, firstBind: Boolean) {}

    val disposable: ClickThrottle get() = disposables2

    /** The name the bindings read the same throttle by. */
    val clickThrottle: ClickThrottle get() = disposables2
    override fun onDestroy() {
        // Throttled click subscriptions are cleared before super.onDestroy() runs.
        disposable.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onClick(view: View) {
        Logger.info("onClick")
    }

    // Throttles clicks on every Button and ImageButton held by the binding
    fun <T : ViewDataBinding> debounceButtons(binding: T) {
        var classWalker: Class<*>? = binding.javaClass
        val fieldsToInit = ArrayList<Field>()
        do {
            fieldsToInit.addAll(
                classWalker!!.declaredFields.mapNotNull { it }
            )
        } while (classWalker!!.superclass.also { classWalker = it } != null)
        Sequence<Field?> { fieldsToInit.iterator() }.filterNotNull().forEach {

            it.isAccessible = true
            // ImageButton does not extend Button, so both checks are needed; a field holding
            // neither is skipped.
            val cls = it.get(binding)
            if (cls is Button) {
                debounceClick(cls as Button)
            }
            if (cls is ImageButton) {
                debounceClick(cls as ImageButton)
            }
        }
    }

    fun debounceClick(view: View) {
        // throttleFirst passes the first click and drops further clicks for one second, so taps at
        // 0 s, 0.4 s and 1.2 s reach onClick at 0 s and 1.2 s.
        disposables.add(
            ViewClickObservable(view).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(
                    Consumer { onClick(view) }, Consumer<Throwable> { Logger.debug("error : $it") }, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                )
        )

    }

    override fun clearViews() {
        bindingViews.clear()
    }

    companion object {
        const val DEFAULT_ID = 0
    }

}
