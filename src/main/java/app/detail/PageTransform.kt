package app.detail

/**
 * A banner page's layer transform by its distance from the current page: kind 1 (the page) shrinks
 * to 85% and fades to half at one page away, kind 2 (its image) drifts sideways for parallax.
 */
class PageTransform(
    private val distance: Float,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val layer = target as l0.L
        val d = distance.coerceIn(0f, 1f)
        if (kind == 1) {
            val scale = android.support.v4.media.session.b_2.F(1f, 0.85f, d)
            layer.f(scale)
            layer.g(scale)
            layer.b(android.support.v4.media.session.b_2.F(1f, 0.5f, d))
        } else {
            layer.l(k0.f_2.d(layer.A) * d * 0.25f)
        }
    }
}
