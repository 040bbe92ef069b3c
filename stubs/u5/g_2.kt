package u5

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * kotlinx.serialization's SerialDescriptorImpl (a built descriptor) under its shortened name,
 * wrapping the real one: [j] its type parameters' descriptors.
 */
class g_2(val real: SerialDescriptor) {
    @Suppress("UNCHECKED_CAST")
    val j: Array<SerialDescriptor>
        get() = bridge.Internals.field(real, "typeParametersDescriptors") as Array<SerialDescriptor>

    override fun equals(other: Any?) = other is g_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
