@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u5

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.withContext

/**
 * kotlinx.serialization's ContextDescriptor (not public) under its shortened name: [original]
 * carrying the class [kClass] it describes, as SerialDescriptor.withContext makes it.
 */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class b_2(original: SerialDescriptor, kClass: KClass<*>) : SerialDescriptor by original.withContext(kClass)
