package consumer

import io.pelveren.android.core.net.Data
import io.reactivex.functions.Consumer
import storage.prefs.ChildPrefs

/**
 * The server took the new config bits: keep them as the app's saved bits
 * ("app.config.bits.<appId>"), as ResultConsumer does for a fetched config.
 */
class ConfigUpdateConsumer(private val configId: Int, private val bits: Long) : Consumer<Data<Any>> {

    override fun accept(response: Data<Any>) {
        ChildPrefs.getInstance().putLong("app.config.bits.$configId", bits).commit()
    }
}
