package app.util

import android.content.Context
import android.net.ConnectivityManager
import app.session.AppSession

/**
 * The system connectivity service, read afresh on each access.
 */
object NetworkMonitor {
    val connectivityManager: ConnectivityManager
        get() = AppSession.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
