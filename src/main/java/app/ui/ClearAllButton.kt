package app.ui

import androidx.compose.runtime.Composer
import app.theme.AppColors
import material.StyledText
import y.c0_2

/**
 * Receiver-scoped composable that only draws the fixed "Clear All" label.
 */
val ClearAllButton: (c0_2, Composer, Int) -> Unit = { _, composer, _ ->
    StyledText.text("Clear All", null, AppColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFA)
}
