package R0

import androidx.compose.ui.text.font.FontWeight

/** Compose's FontWeight companion under its shortened name: [q] is Bold. */
object j {
    @JvmField
    val q: FontWeight = FontWeight.Bold
}
