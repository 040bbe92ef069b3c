package material

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's own text styles: [messageStyle] for notices. */
class AppTypography(@JvmField val messageStyle: TextStyle) {
    companion object {
        @JvmField
        val Default = AppTypography(messageStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp))
    }
}
