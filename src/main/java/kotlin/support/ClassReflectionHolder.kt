package kotlin.support

class ClassReflectionHolder(private val jClass: Class<*>, moduleName: String) : FileProviderHelper {

    override fun getJClass(): Class<*> = jClass

    /**
     * Equality and hash depend only on the wrapped class; moduleName is ignored.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassReflectionHolder && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = jClass.toString() + " (Kotlin reflection is not available)"
}
