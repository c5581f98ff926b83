/*
 * Wraps a Java class as a declaration container where Kotlin reflection is unavailable: members
 * throws, and equality and hashing follow jClass alone.
 */
package kotlin.support

class ClassReflectionHolder(override val jClass: Class<*>, moduleName: String) : kotlin.jvm.internal.ClassBasedDeclarationContainer {

    override val members: Collection<kotlin.reflect.KCallable<*>> get() = throw kotlin.jvm.KotlinReflectionNotSupportedError()

    override fun equals(other: Any?): Boolean =
        other is ClassReflectionHolder && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = jClass.toString() + " (Kotlin reflection is not available)"
}
