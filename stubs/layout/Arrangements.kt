package layout

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement values under a readable name. */
object Arrangements {
    @JvmField
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start
}
