package app.intent

import android.content.Context
import android.content.Intent

/**
 * The system crop request ("com.android.camera.action.CROP") with its usual extras: output size,
 * aspect ratio, crop flag, scale and return-data; extra, when given, asks for that output format.
 */
class CropIntent(
    val context: Context,
    outputX: Int,
    outputY: Int,
    aspectX: Int,
    aspectY: Int,
    crop: String,
    scale: Boolean,
    returnData: Boolean,
    extra: Any?
) : Intent("com.android.camera.action.CROP") {

    init {
        putExtra("outputX", outputX)
        putExtra("outputY", outputY)
        putExtra("aspectX", aspectX)
        putExtra("aspectY", aspectY)
        putExtra("crop", crop)
        putExtra("scale", scale)
        putExtra("return-data", returnData)
        extra?.let { putExtra("outputFormat", it.toString()) }
    }
}
