/*
 * Base activity that, once the binding is ready, connects its view model's toast and position
 * events and the global error-code stream to screen actions. Toast events show their text, with
 * the event's kind used as the toast duration, and int events go to onPositionChanged for
 * subclasses to override. Error 7001 runs onLogout, which clears the session user and the view
 * repository on the IO dispatcher, waits for that to finish, then starts the login screen as a new
 * task and finishes every activity in this affinity.
 */
package app.livedata

import android.content.Intent
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.session.AppSession
import app.store.RequestViewModel
import app.ui.BaseNavActivity
import app.ui.text.TextSpec
import app.util.ErrorReporter
import app.event.EventObserver
import io.pelveren.android.core.model.Child
import io.pelveren.app.store.ui.login.LoginActivity
import io.pelveren.app.store.ui.pairing.PairingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * A base activity that observes the view model's toast and position events and the global error codes
 */
abstract class LiveDataActivity<DB : ViewDataBinding, VM : RequestViewModel> : BaseNavActivity<DB, VM>() {

  var child: LiveData<Child>? = null

  open fun onChildChanged(child: Child?) {
    // Nothing
  }

  open fun onPositionChanged(position: Int) {
    // Do nothing
  }

  override fun onBindingReady(binding: DB) {

    // If getViewModel returns null, none of the view model observers are registered.
    getViewModel()?.eventLive?.observe(this, EventObserver<TextSpec> {
      Toast.makeText(this, it.text, it.kind).show()
    })

    getViewModel()?.intEventLive?.observe(this, EventObserver<Int> { this.onPositionChanged(it) })

    // Error code 7001 logs the user out, 7002 opens the pairing screen
    ErrorReporter.errorCodes.observe(this, EventObserver<Int> {
      // Codes other than 7001 and 7002 match no branch and are ignored.
      when (it) {
        7001 -> onLogout()
        7002 -> startActivityWithFlags(
          PairingActivity::class.java,
          Intent.FLAG_ACTIVITY_NEW_TASK,
          Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
      }
    })
  }

  private fun onLogout() {
    CoroutineScope(Dispatchers.Main).launch {
      // Clear user
      val async = CoroutineScope(Dispatchers.IO).async {
        // With a null view model nothing is cleared, but the login screen still starts after the
        // await.
        getViewModel()?.let { viewModel ->
          AppSession.user = null
          viewModel.viewRepository.clear()
        }
      }
      // Waiting here keeps the login screen from starting before the user and repository are
      // cleared.
      async.await()

      // Start login activity
      val intent = Intent(this@LiveDataActivity, LoginActivity::class.java)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      startActivity(intent)
      // Finish affinity
      finishAffinity()
    }
  }
}
