package s5

import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer

/**
 * kotlinx.serialization's PolymorphicSerializer under its shortened name, wrapping the real one:
 * [a] its base class, [annotations] the base class's.
 */
class c_2(val real: PolymorphicSerializer<*>) {
    val a: KClass<*>
        get() = real.baseClass

    @Suppress("UNCHECKED_CAST")
    val annotations: List<Annotation>
        get() = bridge.Internals.field(real, "_annotations") as List<Annotation>

    override fun equals(other: Any?) = other is c_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
