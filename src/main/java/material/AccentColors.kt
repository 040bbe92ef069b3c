package material

import app.theme.AppColors

/**
 * The colours the app's banners and indicators take from the theme (packed Color values): a
 * notice's container and content colours, and the progress indicators' colour.
 */
class AccentColors(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val progressColor: Long,
) {
    companion object {
        @JvmField
        val Default = AccentColors(AppColors.accentContainer, AppColors.accent, AppColors.accent)
    }
}
