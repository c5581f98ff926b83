/*
 * Pairs an integer update status with its app version response.
 */
package app.event

import io.pelveren.android.core.net.response.AppVersionResponse

data class UpdateData(
    val status: Int,
    val appInfo: AppVersionResponse
)
