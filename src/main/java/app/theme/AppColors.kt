package app.theme

import androidx.compose.ui.graphics.Color

/** The app's colours, as packed Color values (the form the screens pass them in). */
object AppColors {
    @JvmField val accent: Long = Color(0xFFFF6D00).value.toLong()
    val accentColor: Color get() = Color(accent.toULong())
    @JvmField val accentContainer: Long = Color(0xFF4A2000).value.toLong()
    @JvmField val iconTint: Long = Color(0xFFB8B8C0).value.toLong()
    @JvmField val textSecondary: Long = Color(0xFFA0A0AA).value.toLong()
    @JvmField val background: Long = Color(0xFF101014).value.toLong()
    @JvmField val surface: Long = Color(0xFF1C1C22).value.toLong()
    @JvmField val headingColor: Long = Color(0xFFF2F2F5).value.toLong()
    @JvmField val itemColor: Long = surface
}
