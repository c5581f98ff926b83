package app.log

/**
 * Forwards log calls to every registered [Tree].
 */
object TreeLogger {

    /**
     * Sends each call to every tree in forests, in array order. With none registered it does
     * nothing.
     */
    val forest = Forest()

    class Forest : Tree() {

        override fun logDebug(message: String?, vararg args: Any?) {
            for (tree in forests) {
                tree.logDebug(message, *args)
            }
        }

        override fun logInfo(message: String?, vararg args: Any?) {
            for (tree in forests) {
                tree.logInfo(message, *args)
            }
        }
    }

    /**
     * Volatile, so a newly assigned array is seen by every logging thread.
     */
    @Volatile
    private var forests = arrayOf<Tree>()

    abstract class Tree {

        /** Log a debug message with optional format args.  */
        abstract fun logDebug(message: String?, vararg args: Any?)

        /** Log an info message with optional format args.  */
        abstract fun logInfo(message: String?, vararg args: Any?)

        private val explicitTag = ThreadLocal<String>()
    }
}
