package dimens

/** The app's stroke widths in dp. */
object Strokes {
    const val progressIndicator = 2f
}
