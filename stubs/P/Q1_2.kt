package P

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color

/**
 * Material 3's NavigationBarItemColors under its shortened name, wrapping the real colours; built
 * from and read as packed values (a selected icon, b selected text, c indicator, d unselected icon,
 * e unselected text, f disabled icon, g disabled text).
 */
class Q1_2(val real: NavigationBarItemColors) {
    constructor(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long) : this(
        NavigationBarItemColors(color(a), color(b), color(c), color(d), color(e), color(f), color(g)),
    )

    val a: Long
        get() = real.selectedIconColor.value.toLong()

    val b: Long
        get() = real.selectedTextColor.value.toLong()

    val c: Long
        get() = real.selectedIndicatorColor.value.toLong()

    val d: Long
        get() = real.unselectedIconColor.value.toLong()

    val e: Long
        get() = real.unselectedTextColor.value.toLong()

    val f: Long
        get() = real.disabledIconColor.value.toLong()

    val g: Long
        get() = real.disabledTextColor.value.toLong()

    override fun equals(other: Any?) = other is Q1_2 && other.real == real

    override fun hashCode() = real.hashCode()

    private companion object {
        fun color(packed: Long) = Color(packed.toULong())
    }
}
