package app.filter

import app.theme.AppColors

/** The browse tab indicator's colour, the app's accent. */
object TabIndicatorColor {
    @JvmField
    val color: Long = AppColors.accent
}
