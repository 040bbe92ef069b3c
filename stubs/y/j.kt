package y

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement under its shortened name. */
object j {
    /** Top */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}
