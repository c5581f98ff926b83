/*
 * Builds notification builders for push messages. Both RemoteSource methods go through
 * buildNotification, and request also decodes an image file into a large icon clipped to a cached
 * outline. buildNotification first makes sure the push channel exists on Android O and later, then
 * fills in the app name as title and ticker, the message as text and inbox line, and a tap action
 * that opens IntroActivity. The NotificationManager is read from AppSession.application when the
 * object is first initialised, so the application must be set before any call.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build

import app.compat.pendingFlags
import app.session.AppSession
import app.util.RemoteSource
import app.util.ShapePaths

import io.pelveren.app.store.R
import io.pelveren.app.store.ui.intro.IntroActivity
import androidx.core.app.NotificationCompat

internal object PushNotificationFactory : RemoteSource {

    private val notificationManager = AppSession.application.getSystemService("notification") as NotificationManager

    /**
     * If the file at path does not decode, the plain notification comes back without a large icon.
     * From the local declaration below onward, path means the drawing Path, not the file path
     * parameter.
     */
    override fun request(message: String, path: String): NotificationCompat.Builder {
        val context = AppSession.application
        val notification = buildNotification(AppSession.application, message)

        val bitmap: Bitmap = BitmapFactory.decodeFile(path) ?: return notification
        val width = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
        val height = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)

        val matrix = Matrix()
        // The smaller side of the system large-icon size is used, so the outline is scaled into a
        // square.
        val size = Math.min(width, height)
        val bounds = RectF()
        val path = Path()

        // Builds the icon outline once from its cubic Bézier points and caches it.
        var shape = ShapePaths.pathCache.get(0)
        // The outline is cached under key 0. cornerPoints must hold one start point followed by
        // groups of three (two control points and an end point), or the loop reads past the end.
        if (shape == null) {
            val points = ShapePaths.cornerPoints
            shape = Path()
            shape.moveTo(points[0].x, points[0].y)
            for (i in 1 until points.size step 3) {
                val first = points[i]
                val second = points[i + 1]
                val third = points[i + 2]
                shape.cubicTo(first.x, first.y, second.x, second.y, third.x, third.y)
            }
            shape.close()
            ShapePaths.pathCache.put(0, shape)
        }

        // Scale the outline to the large icon size.
        path.set(shape)
        // Copying into a local Path keeps the transform below from changing the cached shape.
        path.computeBounds(bounds, true)
        val sizeF = size.toFloat()
        // Each axis is scaled on its own, so the outline's bounds become size by size. For
        // example, bounds of 100 by 100 with size 128 give a scale of 1.28 on both axes.
        matrix.setScale(sizeF / bounds.width(), sizeF / bounds.height())
        path.close()
        path.transform(matrix)

        val icon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(icon)
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = shader

        // Center-crop the picture into the icon.
        var dx = 0f
        val dy: Float
        val scale: Float
        // Aspect ratios are compared by cross-multiplying. A 400×200 picture in a 128×128 icon is
        // wider (400·128 > 200·128), so scale = 128/200 = 0.64 and dx = (128 − 256)/2 = −64, which
        // centres the crop horizontally.
        if (bitmap.width * height > bitmap.height * width) {
            scale = height.toFloat() / bitmap.height
            dx = (width - bitmap.width * scale) / 2f
            dy = 0f
        } else {
            scale = width.toFloat() / bitmap.width
            dy = (height - bitmap.height * scale) / 2f
        }
        val shaderMatrix = Matrix()
        shaderMatrix.setScale(scale, scale)
        // The offsets are rounded to whole pixels before the shader is positioned.
        shaderMatrix.postTranslate(Math.rint(dx.toDouble()).toFloat(), Math.rint(dy.toDouble()).toFloat())
        shader.setLocalMatrix(shaderMatrix)
        canvas.drawPath(path, paint)
        // The canvas is detached once the clipped picture has been drawn into icon.
        canvas.setBitmap(null)

        notification.setLargeIcon(icon)

        return notification
    }

    /**
     * The title is passed as the message text, and no large icon is added.
     */
    override fun requestById(title: String): NotificationCompat.Builder {
        val context = AppSession.application
        val notification = buildNotification(context, title)
        return notification
    }

    fun buildNotification(
        context: Context,

        message: String?
    ): NotificationCompat.Builder {
        val channelId = "io.pelveren.android.store.notification.channel.PUSH"
        // Builders before Android O take no channel id.
        val notification = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context)
        } else {
            // An existing channel is reused. Android changes only the name and description of a
            // channel that is already registered, so the settings below mainly take effect when
            // the channel is first created.
            var notificationChannel = notificationManager.getNotificationChannel(channelId)

            if (null == notificationChannel) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                notificationChannel = NotificationChannel(channelId, "push_notification", importance)
            }

            notificationChannel.setShowBadge(true)
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(500L, 500L)

            notificationChannel.setSound(null, null)

            notificationManager.createNotificationChannel(notificationChannel)

            NotificationCompat.Builder(context, notificationChannel.id)
        }

        val applicationName = context.getString(R.string.app_name)

        notification.setSmallIcon(R.mipmap.notification_icon)
        notification.setCategory(Notification.CATEGORY_MESSAGE)
        notification.setPriority(Notification.PRIORITY_DEFAULT)
        notification.setContentTitle(applicationName)
        notification.setContentText(message)
        notification.setTicker(applicationName)
        // Vibration defaults are set, while setSound(null) below leaves the notification without
        // sound.
        notification.setDefaults(Notification.DEFAULT_VIBRATE)
        val inboxStyle = NotificationCompat.InboxStyle()
        inboxStyle.setBigContentTitle(applicationName)
        inboxStyle.addLine(message)

        notification.setStyle(inboxStyle)
        notification.setAutoCancel(true)
        notification.setShowWhen(true)
        notification.setSound(null)

        val launchIntent = Intent(context, IntroActivity::class.java).apply {
            setAction(Intent.ACTION_MAIN)
            addCategory(Intent.CATEGORY_LAUNCHER)
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Request code 0 together with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, and each new notification updates it in place.
        notification.setContentIntent(PendingIntent.getActivity(
            context,
            0,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT.pendingFlags(Build.VERSION_CODES.S, PendingIntent.FLAG_IMMUTABLE)
        ))

        return notification
    }
}
