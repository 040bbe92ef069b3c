/*
 * Keeps the screens' spacing, padding, corner, icon and card sizes as Float constants in one
 * place; callers turn them into dp, as the detail sections do with contentPadding.dp, spacing.dp
 * and itemGap.dp.
 */
package app.theme

/** The app's sizes in dp (the screens pass them as Float dp values). */
object Dimens {
    const val spacingSmall = 8f
    /**
     * Holds the same 8 as spacingSmall, but the two are set separately.
     */
    const val spacing = 8f
    const val spacingMedium = 16f
    const val spacingLarge = 24f
    const val spacingExtraLarge = 32f
    const val contentPadding = 16f
    const val itemSpacing = 12f
    const val sectionSpacing = 24f
    const val statusSpacing = 8f
    const val bottomPadding = 80f
    const val cornerRadius = 12f
    const val dialogCornerRadius = 16f
    const val iconSize = 24f
    const val cardSize = 140f
    const val itemWidth = 120f
    const val bannerPadding = 16f
    const val itemGap = 8f
    const val spacerWidth = 8f
    const val iconGap = 8f
    const val progressIndicator = 48f
    const val standard = 24f
}
