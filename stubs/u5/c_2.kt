package u5

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

/** kotlinx.serialization's PolymorphicKind under its shortened name: [f] OPEN. */
@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    @JvmField
    val f: SerialKind = PolymorphicKind.OPEN
}
