/*
 * Builds intents for picking, cropping and photographing images, and prepares the files and Uris
 * they read or write. Picking reuses one shared intent. Cropping first copies the chosen content
 * into a cache file, then returns the crop intent paired with the Uri the cropper writes to.
 * Capture creates a picture file, grants the camera app access on API 24 and above, starts the
 * intent and returns the file's Uri so the caller can read the photo once the result arrives.
 */
package app.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.session.AppSession
import app.intent.CropIntent
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object ImagePicker {

    /**
     * This is one shared instance, so every pickImage call hands out the same Intent object, and
     * any change made to it stays for later calls.
     */
    @JvmField
    val PICK_IMAGE_INTENT: Intent = Intent(Intent.ACTION_PICK).setType("vnd.android.cursor.dir/image")

    /**
     * Returns null when there is no external cache dir or when uri is null. Otherwise the second
     * element is the crop_temp file's Uri, where the cropped image is written.
     */
    fun createCropIntent(context: Context, uri: Uri?): Pair<Intent, Uri>? {
        val outputUri =
                context.externalCacheDir?.let { FileUtils.run { getUriForFile(context, createImageFile(it, "crop_temp", ".jpg")) } } ?: return null
        uri?.let {
            val file = FileUtils.createImageFile(context.cacheDir, "temp", ".jpg")
            // When the resolver returns a null stream, the copy is skipped, and the crop reads
            // whatever the temp file already holds.
            context.contentResolver.openInputStream(it)?.use { stream -> FileCopier.copy(stream, file) }
            val inputUri = FileUtils.getUriForFile(context, file)
            val aspect = 200
            return CropIntent(context, aspect, aspect, 1, 1, "true", true, true, null).apply {
                // The first activity that resolves the crop intent becomes its explicit target.
                // When none resolves, the intent is returned without output, data or grant flags.
                val set = this.context.packageManager.queryIntentActivities(this, 0)
                set.firstOrNull()?.let { info ->
                    val name = info.activityInfo.name
                    setComponent(ComponentName(info.activityInfo.packageName, name))

                    putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                    setDataAndType(inputUri, "image/*")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                        // The intent's flags cover its data Uri, inputUri, so outputUri gets an
                        // explicit read and write grant for the chosen package.
                        this.context.grantUriPermission(info.activityInfo.packageName, outputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                }
            }.let { Pair(it, outputUri) }
        }
        return null
    }

    /**
     * Returns null when the external pictures dir is unavailable. On API 24 and above,
     * createTempFile creates the file at once, and the random digits after the Profile_ prefix
     * keep names unique. Below that it only returns a path named profile_ plus the yyyyMMdd_HHmmss
     * stamp, and nothing is written to disk.
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context): File? {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        // mkdir makes only the last directory. If it fails, createTempFile throws an IOException
        // on API 24 and above.
        if (!storageDir.exists()) storageDir.mkdir()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return File.createTempFile(
                    "Profile_$timeStamp" + "_", /* prefix */
                    ".jpg", /* suffix */
                    storageDir /* directory */
            )
        }
        return File(storageDir, "profile_$timeStamp.jpg")
    }

    /**
     * The picked image comes back in the fragment's onActivityResult under reqCode.
     */
    fun pickImage(fragment: Fragment, reqCode: Int) {
        fragment.startActivityForResult(PICK_IMAGE_INTENT, reqCode)
    }

    /** Takes a picture into a new image file (request code 1); returns the file's Uri, or null when no camera or file. */
    fun capture(fragment: Fragment): Uri? =
        fragment.activity?.let { capture(it) { intent -> fragment.startActivityForResult(intent, 1) } }

    /**
     * Returns null when no activity handles image capture or when the file can't be made. The
     * default start launches with request code 1, the same code the Fragment overload uses.
     */
    fun capture(activity: Activity, start: (Intent) -> Unit = { activity.startActivityForResult(it, 1) }): Uri? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val camera = intent.resolveActivity(activity.packageManager) ?: return null
        // An IOException while creating the file gives null, the same result as a missing storage
        // dir.
        val file = try { createImageFile(activity) } catch (e: IOException) { null } ?: return null
        // On API 24 and above, passing a file Uri to another app raises FileUriExposedException,
        // so a FileProvider content Uri is used instead, with the app package plus .fileprovider
        // as its authority.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(activity, "${AppSession.packageName}.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            activity.grantUriPermission(camera.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        start(intent)
        return uri
    }
}
