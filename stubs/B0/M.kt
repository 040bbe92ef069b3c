package B0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** Compose's ContentScale under its shortened name, wrapping a real content scale. */
class M(val real: ContentScale) {
    /** computeScaleFactor(srcSize, dstSize) on packed Sizes; the ScaleFactor comes back packed */
    fun a(srcSize: Long, dstSize: Long): Long {
        val scale = real.computeScaleFactor(
            Size(unpackFloat1(srcSize), unpackFloat2(srcSize)), Size(unpackFloat1(dstSize), unpackFloat2(dstSize))
        )
        return packFloats(scale.scaleX, scale.scaleY)
    }

    override fun equals(other: Any?) = other is M && other.real == real
    override fun hashCode() = real.hashCode()
}
