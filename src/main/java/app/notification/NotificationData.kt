package app.notification

import androidx.core.app.NotificationCompat

/**
 * What a RemoteSource hands back: the notification builder, ready for build() and notify().
 */
typealias NotificationData = NotificationCompat.Builder
