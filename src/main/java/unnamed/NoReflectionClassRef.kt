/*
 * Stands in for a Kotlin class reference when Kotlin reflection is unavailable. Equality and hash
 * go only by the wrapped Class, so moduleName plays no part in them, and asking for members
 * throws.
 */
package unnamed

import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.jvm.internal.ClassBasedDeclarationContainer as ClassBasedContainer
import kotlin.reflect.KCallable as MemberCallable

class NoReflectionClassRef(override val jClass: Class<*>, private val moduleName: String) : ClassBasedContainer {

    override val members: Collection<MemberCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    override fun equals(other: Any?): Boolean = other is NoReflectionClassRef && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString() = "$jClass (Kotlin reflection is not available)"
}
