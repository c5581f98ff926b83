/*
 * Base fragment that sends its view model's toast and position events to the screen and follows
 * the session's selected child id. Child tracking starts only after a subclass calls
 * observeGlobalEvents. From then on, each new id goes through loadChild, which replaces the
 * observed child LiveData with one from the view model's dao and passes updates to onChildChanged.
 */
package app.livedata

import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.dao.ChildDao
import app.session.AppSession
import app.store.RequestViewModel
import app.ui.BaseNavFragment
import app.event.EventObserver
import app.ui.text.TextSpec
import io.pelveren.android.core.model.Child

/**
 * A base fragment that observes the view model's toast and position events and the selected child
 */
abstract class LiveDataFragment<DB : ViewDataBinding, VM : RequestViewModel> : BaseNavFragment<DB, VM>() {

  var child: LiveData<Child>? = null

  open fun onChildChanged(child: Child) {
    // Do nothing
  }

  open fun onPositionChanged(position: Int) {
    // Do nothing
  }

  open fun loadChild(id: Long) {
    // Removing the old observers first means only the most recently loaded child triggers
    // onChildChanged.
    child?.removeObservers(this)
    // If the view model or its dataSource is null, child becomes null and nothing is observed.
    child = getViewModel()?.dataSource?.let { it.dao.observeById(id) }
    child?.observe(this, Observer { child -> onChildChanged(child) })
  }

  fun observeGlobalEvents() {
    AppSession.childIdLiveData.observe(this, Observer<Long> { id -> loadChild(id) })
  }

  override fun onBindingReady(binding: DB, isResumed: Boolean) {
    // Observers are registered only while the fragment has an activity, which the toast uses as
    // its context.
    if (activity != null) {
      getViewModel()?.eventLive?.observe(this, EventObserver<TextSpec> {
        Toast.makeText(activity, it.text, it.kind).show()
      })
    }

    if (activity != null) {
      getViewModel()?.intEventLive?.observe(this, EventObserver<Int> { this.onPositionChanged(it) })
    }
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }
}
