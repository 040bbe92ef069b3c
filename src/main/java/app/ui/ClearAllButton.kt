package app.ui

import D4.ClearAllTextColor
import P.StyledText
import androidx.compose.runtime.Composable
import y.c0_2

/**
 * Receiver-scoped composable that only draws the fixed "Clear All" label.
 */
val ClearAllButton: @Composable c0_2.() -> Unit = {
    StyledText("Clear All", color = ClearAllTextColor)
}
