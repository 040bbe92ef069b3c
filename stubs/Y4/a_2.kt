package Y4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh

/** Library helpers under their shortened name. */
object a_2 {
    /** Kotlin's coerceIn */
    @JvmStatic
    fun p(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** Compose's Size(width, height), packed */
    @JvmStatic
    fun h(width: Float, height: Float): Long = bridge.Packed.pack(width, height)

    /** the material Refresh icon */
    @JvmStatic
    fun S(): r0.e_2 = r0.e_2(Icons.Filled.Refresh)
}
