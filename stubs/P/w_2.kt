package P

import androidx.compose.material3.ButtonColors

/** Material 3's ButtonColors under its shortened name. */
class w_2(val real: ButtonColors) {
    override fun equals(other: Any?) = other is w_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        /** The ButtonColors a button takes, from this class, a ButtonColors or null. */
        @JvmStatic
        fun unwrap(colors: Any?): ButtonColors? = if (colors is w_2) colors.real else colors as ButtonColors?
    }
}
