package w5

import kotlinx.serialization.KSerializer

/** kotlinx.serialization's ObjectSerializer under its shortened name, wrapping the real one: [annotations] its class's. */
class S_2(val real: KSerializer<*>) {
    @Suppress("UNCHECKED_CAST")
    val annotations: List<Annotation>
        get() = bridge.Internals.field(real, "_annotations") as List<Annotation>

    override fun equals(other: Any?) = other is S_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
