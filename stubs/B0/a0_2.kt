package B0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.layout.times
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** Compose layout helpers under their shortened name, on packed values. */
object a0_2 {
    /** Size times ScaleFactor */
    @JvmStatic
    fun h(size: Long, scaleFactor: Long): Long {
        val scaled = Size(unpackFloat1(size), unpackFloat2(size)) *
            ScaleFactor(unpackFloat1(scaleFactor), unpackFloat2(scaleFactor))
        return packFloats(scaled.width, scaled.height)
    }
}
