/*
 * Provides one lazily created ChildPrefs over the "common" preferences file, returned by all four
 * companion accessors, and keeps the child id under "child.id", reading 0 when unset and
 * committing each write synchronously.
 */
package storage.prefs

class ChildPrefs(prefsName: String?) : PrefsBase(prefsName) {

    companion object {

        private val instanceLazy = lazy {
            ChildPrefs("common")
        }

        @Synchronized
        fun getInstance(): ChildPrefs = instanceLazy.value

        @get:JvmName("instance")
        val instance: ChildPrefs get() = getInstance()

        fun get(): ChildPrefs = getInstance()

        fun prefs(): ChildPrefs = getInstance()
    }

    var childId: Long
        get() = getLong("child.id", 0)
        set(value) {
            putLong("child.id", value).commit()
        }
}
