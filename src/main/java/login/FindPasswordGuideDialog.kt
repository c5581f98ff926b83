package login

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import clicks.FindPasswordClickListener
import app.databinding.ButtonBaseBinding
import java.util.LinkedHashMap

class FindPasswordGuideDialog : DialogFragment() {
    private lateinit var binding: ButtonBaseBinding
    private val cachedViews: MutableMap<Int, View?> = LinkedHashMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The dialog takes this view as its content right after onCreateView, so the window
        // feature is requested here.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = ButtonBaseBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Window features must be requested before content is added to the window, so that is done in
     * onCreateView; here the window only gets its transparent background.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window: Window? = getDialog()!!.window
            if (window != null) {
                // A transparent background removes the default dialog frame, so only the inflated
                // layout shows.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        super.onActivityCreated(savedInstanceState)

        this.binding.actionButton.setOnClickListener(FindPasswordClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached view references so they do not outlive the destroyed view.
        cachedViews.clear()
    }
}
