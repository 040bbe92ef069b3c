@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w5

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

/** kotlinx.serialization's descriptor helpers under their shortened name. */
object T_2 {
    /** descriptor.hashCodeImpl(typeParameters) */
    @JvmStatic
    fun e(descriptor: u5.g_2, typeParameters: Array<SerialDescriptor>): Int = descriptor.real.hashCodeImpl(typeParameters)
}
