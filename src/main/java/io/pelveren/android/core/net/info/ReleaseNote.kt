/*
 * Holds the note text for one device type and version.
 */
package io.pelveren.android.core.net.info

class ReleaseNote {
    var deviceType: String? = null
    var versionCode = 0
    var versionName: String? = null
    var note: String? = null
}
