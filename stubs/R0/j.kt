package R0

import androidx.compose.ui.text.font.FontWeight

/** Compose's FontWeight values under their shortened name. */
object j {
    /** FontWeight.Bold */
    @JvmField
    val q: FontWeight = FontWeight.Bold
}
