package o2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** kotlinx.serialization's descriptor builders under their shortened name. */
object a_2 {
    /** buildSerialDescriptor(serialName, kind, typeParameters, builderAction) */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun i(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builderAction: (Any?) -> Any?): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters) { builderAction(this) }
}
