/*
 * Base type for push handlers; each subclass implements run for a single payload map.
 */
package io.pelveren.android.core.push

abstract class Push {

    abstract fun run(data: Map<String, String>)

    companion object {
        val FIELD_TYPE = "TYPE"
    }
}
