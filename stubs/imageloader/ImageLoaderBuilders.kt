package A1

import android.content.Context
import coil3.ImageLoader

/** Coil's ImageLoader.Builder under its shortened name, wrapping the real one: [m_3] its application context. */
class w_2(val real: ImageLoader.Builder) {
    val m_3: Context
        get() = bridge.Internals.field(real, "application") as Context

    override fun equals(other: Any?) = other is w_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
