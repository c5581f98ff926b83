/*
 * Fetches NotificationData either by id or by token and company.
 */
package app.util

import app.notification.NotificationData

interface RemoteSource {
    fun requestById(id: String): NotificationData
    fun request(token: String, company: String): NotificationData
}
