package layout

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.layout.times
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** Compose's ContentScale and ScaleFactor on packed sizes and scale factors, as Java code holds them. */
object ContentScaling {
    /** contentScale.computeScaleFactor(srcSize, dstSize); the ScaleFactor comes back packed */
    @JvmStatic
    fun computeScaleFactor(contentScale: ContentScale, srcSize: Long, dstSize: Long): Long {
        val scale = contentScale.computeScaleFactor(
            Size(unpackFloat1(srcSize), unpackFloat2(srcSize)), Size(unpackFloat1(dstSize), unpackFloat2(dstSize))
        )
        return packFloats(scale.scaleX, scale.scaleY)
    }

    /** Size times ScaleFactor */
    @JvmStatic
    fun times(size: Long, scaleFactor: Long): Long {
        val scaled = Size(unpackFloat1(size), unpackFloat2(size)) *
            ScaleFactor(unpackFloat1(scaleFactor), unpackFloat2(scaleFactor))
        return packFloats(scaled.width, scaled.height)
    }
}
