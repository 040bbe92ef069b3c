@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u5

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.withContext

/**
 * kotlinx.serialization's ContextDescriptor (not public) under its shortened name: [original]
 * carrying the class [kClass] it describes, as SerialDescriptor.withContext makes it; it equals the
 * real one.
 */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class b_2 private constructor(val real: SerialDescriptor) : SerialDescriptor by real {
    constructor(original: SerialDescriptor, kClass: KClass<*>) : this(original.withContext(kClass))

    override fun equals(other: Any?) = real == (if (other is b_2) other.real else other)

    override fun hashCode() = real.hashCode()

    override fun toString() = real.toString()
}
