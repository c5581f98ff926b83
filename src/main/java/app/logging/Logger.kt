package app.logging

object Logger {

    /**
     * Empty by default, so every log call is dropped until trees is assigned.
     */
    @JvmField
    var trees: Array<sc.a_2.b_2> = emptyArray()

    // Hands every call on to each tree in [trees]
    @JvmField
    val forwardingTree: sc.a_2.b_2 = object : sc.a_2.b_2() {
        override fun a(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.a(message, *args)
            }
        }

        override fun b(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.b(message, *args)
            }
        }
    }

    /**
     * info goes to a on each tree, debug goes to b.
     */
    fun info(message: String, vararg args: Any?) {
        forwardingTree.a(message, *args)
    }

    fun debug(message: String, vararg args: Any?) {
        forwardingTree.b(message, *args)
    }

}
