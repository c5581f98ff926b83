/*
 * Shows a list dialog for choosing a photo source and hands the chosen index to onSelected.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import app.session.AppSession
import io.pelveren.app.store.R

fun showPhotoSourceDialog(context: Context, onSelected: (DialogInterface, Int) -> Unit): AlertDialog {
    val builder = AlertDialog.Builder(context)
        .setTitle(R.string.select_dialog_title)

    // Index 0 is always the album. Index 1 exists only when the device reports a camera, so
    // onSelected sees which in 0..1 with a camera and only 0 without one.
    val sources = when {
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) -> {
            arrayOf(
                    AppSession.application.getString(R.string.select_dialog_item_album),
                    AppSession.application.getString(R.string.select_dialog_item_camera))
        }
        else -> {
            arrayOf(AppSession.application
                    .getString(R.string.select_dialog_item_album))
        }
    }

    builder.setItems(sources) { dialog, which -> onSelected(dialog, which) }

    val dialog = builder.create()
    dialog.show()

    return dialog
}
