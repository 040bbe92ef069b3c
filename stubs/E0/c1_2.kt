package E0

import androidx.compose.ui.platform.SoftwareKeyboardController

/** Compose's SoftwareKeyboardController under its shortened name. */
class c1_2(val real: SoftwareKeyboardController) : SoftwareKeyboardController by real {
    override fun equals(other: Any?) = other is c1_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
