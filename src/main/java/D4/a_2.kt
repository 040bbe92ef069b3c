package D4

import app.theme.AppColors

/** The browse tab indicator's colour, the app's accent. */
object a_2 {
    @JvmField
    val a: Long = AppColors.accent
}
