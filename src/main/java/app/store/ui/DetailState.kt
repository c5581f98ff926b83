/*
 * Holds the detail screen's state as ObservableFields for data binding; the Boolean flags start
 * false and the String fields start null. resolveString looks up a string resource through the
 * application context.
 */
package app.store.ui

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import app.session.App

class DetailState {
    val message = ObservableField<String>()
    val loading = ObservableField(false)
    val errorText = ObservableField<String>()
    val refreshing = ObservableField(false)
    val titleText = ObservableField<String>()
    val busy = ObservableField(false)
    val visible = ObservableField(false)

    fun resolveString(@StringRes resourceId: Int): String {
        val appContext = App.app
        return appContext.getString(resourceId)
    }

}
