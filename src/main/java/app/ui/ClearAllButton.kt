/*
 * Renders the accent-colored "Clear All" label as a row-scoped composable lambda, ignoring its
 * scope and integer arguments.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.theme.AppColors
import material.StyledText
import androidx.compose.foundation.layout.RowScope

val ClearAllButton: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
    StyledText.text("Clear All", null, AppColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFA)
}
