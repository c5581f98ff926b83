package app.store.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Toolbar up / back button: goes back as the system back key would, from an activity or from a
 * fragment's activity.
 */
class BackClickListener private constructor(private val activity: FragmentActivity?, private val fragment: Fragment?) : View.OnClickListener {

    constructor(activity: FragmentActivity) : this(activity, null)
    constructor(fragment: Fragment) : this(null, fragment)

    override fun onClick(view: View) {
        (activity ?: fragment?.activity)?.onBackPressed()
    }
}
