package app.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A view-less fragment that asks for permissions once it is added, reports the granted, the
 * refused and the refused-with-rationale names to callback, and then removes itself.
 */
class PermissionFragment : Fragment() {

    interface Callback {
        fun onPermissionsResult(granted: List<String?>?, denied: List<String?>?, rationale: List<String?>?)
    }

    var permissions: List<String> = emptyList()
    var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, names: Array<out String>, results: IntArray) {
        val granted = names.filterIndexed { i, _ -> results[i] == PackageManager.PERMISSION_GRANTED }
        val refused = names.filterIndexed { i, _ -> results[i] != PackageManager.PERMISSION_GRANTED }
        val rationale = refused.filter { shouldShowRequestPermissionRationale(it) }
        callback?.onPermissionsResult(granted, refused - rationale, rationale)
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        const val REQUEST_CODE = 23
    }
}
