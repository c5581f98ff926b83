/*
 * Fans log calls out to every tree in trees through forwardingTree. The trees array is read on
 * each call, so assigning a new array takes effect on the next message. With the default empty
 * array, every call does nothing.
 */
package app.logging

object Logger {

    @JvmField
    var trees: Array<app.log.TreeLogger.Tree> = emptyArray()

    // Hands every call on to each tree in [trees]
    @JvmField
    val forwardingTree: app.log.TreeLogger.Tree = object : app.log.TreeLogger.Tree() {
        override fun logInfo(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.logInfo(message, *args)
            }
        }

        override fun logDebug(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.logDebug(message, *args)
            }
        }
    }

    fun info(message: String, vararg args: Any?) {
        forwardingTree.logInfo(message, *args)
    }

    fun debug(message: String, vararg args: Any?) {
        forwardingTree.logDebug(message, *args)
    }

}
