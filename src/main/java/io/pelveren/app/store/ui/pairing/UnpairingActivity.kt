/*
 * Runs the unpairing screen. Once the binding is ready, it wires the toolbar back action and uses
 * reflection to make itself the click listener of every Button and ImageButton the binding holds.
 * A click on the unpairing view opens a confirmation dialog whose positive button goes to a
 * confirm handler. When the view model reports code 2000, a completion dialog appears, and
 * confirming or cancelling it restarts PairingActivity.
 */
package io.pelveren.app.store.ui.pairing

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import pairing.UnpairingConfirmHandler
import app.databinding.LoadingBinding
import app.ui.dialog.DialogBuilder
import io.pelveren.app.store.R
import app.livedata.LiveDataActivity
import app.store.ui.BackClickListener
import pairing.UnpairingViewModel
import java.lang.reflect.Field

class UnpairingActivity : LiveDataActivity<LoadingBinding, UnpairingViewModel>(), View.OnClickListener {

    /**
     * Layout id of this Activity.
     */
    override fun getLayoutId(): Int = R.layout.unpairing_activity

    /**
     * [UnpairingViewModel] object to be bound to this Activity.
     */
    override fun getViewModel(): UnpairingViewModel? = binding.viewModel

    /**
     * Bind given views to this Activity and set layout listeners.
     *
     * @param binding [LoadingBinding] instance.
     */
    override fun onBindingReady(binding: LoadingBinding) {
        super.onBindingReady(binding)

        // set toolbar
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener(BackClickListener(this))

        // set event listener
        val fields = mutableListOf<Field>().apply {
            // Walks the binding class and every superclass up to Object, because declaredFields
            // only returns the fields a class declares itself, so inherited fields would otherwise
            // be missed.
            var clazz: Class<*>? = binding::class.java
            while (clazz != null) {
                addAll(clazz.declaredFields)
                clazz = clazz.superclass
            }
        }

        fields.forEach { field ->
            field.isAccessible = true
            // The accessibility flag set just above lets private fields be read. A value may be
            // null or of any type, and only buttons pass the checks below.
            val componentView = field[binding]
            if (componentView is Button) {
                componentView.setOnClickListener(this)
            }
            // ImageButton extends ImageView, not Button, so it needs its own check to get the
            // listener.
            if (componentView is ImageButton) {
                componentView.setOnClickListener(this)
            }
        }
    }

    /**
     * Handler for positionCode that not be handled by any handlers.
     *
     * @param positionCode Code to be handled.
     */
    override fun onPositionChanged(positionCode: Int) {
        // Codes other than 2000 are ignored here.
        when (positionCode) {
            2000 -> {
                val dialogBuilder = DialogBuilder(this)
                dialogBuilder.setTitleRes(R.string.msg_unpairing_complete)
                // The positive button and cancelling both lead to the same restart, so closing the
                // completion dialog never leaves the user on this screen.
                dialogBuilder.setPositiveButton { _, _ ->
                    startActivityWithFlags(PairingActivity::class.java,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        Intent.FLAG_ACTIVITY_NEW_TASK,
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                }
                dialogBuilder.setOnCancelListener {
                    // NEW_TASK combined with CLEAR_TASK clears the existing task, so
                    // PairingActivity becomes its only activity and back cannot return here.
                    startActivityWithFlags(PairingActivity::class.java,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        Intent.FLAG_ACTIVITY_NEW_TASK,
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
                dialogBuilder.show()
            }
        }
    }

    /**
     * Default button click handler.
     */
    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch.
        when (view?.id) {
            R.id.unpairing -> {
                val dialogBuilder = DialogBuilder(this)
                dialogBuilder.setTitleRes(R.string.msg_unpairing_confirm)
                // Unpairing goes ahead only through this confirm handler.
                dialogBuilder.setPositiveButton(handler = UnpairingConfirmHandler(this))
                dialogBuilder.setNegativeButton()
                dialogBuilder.show()
            }
        }
    }

    companion object
}
