package app.player

/**
 * The shared button and banner bodies the composable holders wrap: the update dialog's "Later"
 * label, the offline notice for the top bar, and the retry label for the bottom bar.
 */
object ComposableContents {
    @JvmField
    val primaryButtonContent = ButtonContentLambda.outlinedButtonText

    @JvmField
    val topBarContent = ButtonContentLambda.warningBanner

    @JvmField
    val bottomBarContent = ButtonContentLambda.buttonText
}
