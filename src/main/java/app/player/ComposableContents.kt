package app.player

/**
 * The shared button and banner bodies the composable holders wrap: the update dialog's "Later"
 * label, the offline notice for the top bar, and the retry label for the error state.
 */
object ComposableContents {
    @JvmField
    val laterLabelContent = ButtonContentLambda.outlinedButtonText

    @JvmField
    val topBarContent = ButtonContentLambda.warningBanner

    @JvmField
    val retryLabelContent = ButtonContentLambda.buttonText
}
