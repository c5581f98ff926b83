/*
 * Gives subclasses a private SharedPreferences file with long reads and writes.
 */
package storage.prefs

import android.content.Context
import android.content.SharedPreferences
import app.session.AppSession

abstract class PrefsBase(prefsName: String?) {
    var prefs: SharedPreferences =
        with(AppSession.application) {
            // A null or empty name falls back to "<packageName>_preferences";
            // AppSession.application must be available when a subclass is built.
            if (prefsName.isNullOrEmpty())
                getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
            else
                getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }
    /**
     * Created once per instance and returned by every putLong, so writes gather in this editor
     * until a caller commits or applies it.
     */
    val editor: SharedPreferences.Editor = prefs.edit()

    fun getLong(key: String, defaultValue: Long): Long {
        return prefs.getLong(key, defaultValue)
    }

    fun putLong(key: String, value: Long): SharedPreferences.Editor {
        return editor.putLong(key, value)
    }
}
