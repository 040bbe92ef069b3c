package u5

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** kotlinx.serialization's StructureKind under its shortened name: [i] OBJECT. */
object i_2 {
    @JvmField
    val i: SerialKind = StructureKind.OBJECT
}
