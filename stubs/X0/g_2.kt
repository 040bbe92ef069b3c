package X0

import androidx.compose.ui.text.style.TextAlign

/** Compose's TextAlign under its shortened name, built from its value. */
class g_2(val value: Int) {
    val real: TextAlign
        get() = TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified

    companion object {
        /** The TextAlign a text call takes, from this class, a TextAlign or null. */
        @JvmStatic
        fun unwrap(textAlign: Any?): Any? = if (textAlign is g_2) textAlign.real else textAlign
    }
}
