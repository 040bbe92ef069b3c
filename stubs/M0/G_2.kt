package M0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** Compose's TextStyle helpers under their shortened name. */
object G_2 {
    /**
     * TextStyle.copy with its default mask: bit 0 the colour, bit 1 the font size, bit 2 the font
     * weight; the remaining parameters are always left to their defaults.
     */
    @JvmStatic
    fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
          lineHeight: Long, textAlign: Any?, mask: Int): TextStyle {
        var result = style
        if (mask and 1 == 0) result = result.copy(color = Color(color.toULong()))
        if (mask and 2 == 0) result = result.merge(TextStyle(fontSize = bridge.Units.textUnit(fontSize)))
        if (mask and 4 == 0) result = result.copy(fontWeight = fontWeight)
        return result
    }
}
