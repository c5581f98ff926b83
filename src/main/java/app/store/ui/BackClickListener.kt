package app.store.ui

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Toolbar up button: goes back as the back key would, for an activity or a fragment's activity.
 */
class BackClickListener private constructor(private val activity: Activity?, private val fragment: Fragment?) : View.OnClickListener {
    constructor(activity: Activity) : this(activity, null)
    constructor(fragment: Fragment) : this(null, fragment)

    override fun onClick(v: View?) {
        (activity ?: fragment?.activity)?.onBackPressed()
    }
}
