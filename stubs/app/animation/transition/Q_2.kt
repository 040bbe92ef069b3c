package app.animation.transition

/**
 * Compose's enter/exit transition data under its shortened name: the fade, slide, size change and
 * scale a transition is made of. Only the slide is read (the app builds no other part this way).
 */
class Q_2(
    val fade: Any?,
    val slide: O_2?,
    val changeSize: Any?,
    val scale: Any?,
    val effects: Any?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)
