package R0

import androidx.compose.ui.text.font.FontWeight

/** Compose's FontWeight constants under their shortened name. */
object j {
    @JvmField val q: FontWeight = FontWeight.Bold
}
