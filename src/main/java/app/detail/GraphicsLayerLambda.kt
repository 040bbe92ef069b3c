package app.detail

import androidx.compose.ui.util.packFloats
import geometry.PackedSizes

/** graphicsLayer / Canvas 共用 Lambda：kind 选择分支，progress 为输入值 */
class GraphicsLayerLambda(
    private val progress: Float,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kinds 0 to 2 need an l0.L target and any other kind needs an n0.d_2. A wrong target throws
     * on the cast.
     */
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> {
                val layer = target as l0.L
                // n gets half of progress; for example, progress 0.8 gives 0.4.
                layer.n(0.5f * progress)
                // progress is divided by 3000 before coerceIn, so the bounds 0 and 0.15 apply to that
                // ratio.
                val scale = (progress / 3000f).coerceIn(0f, 0.15f) + 1f
                layer.f(scale)
                layer.g(scale)
                Unit
            }
            1 -> {
                val layer = target as l0.L
                val scale = android.support.v4.media.session.b_2.F(1.0f, 0.92f, progress.coerceIn(0f, 1f))
                layer.f(scale)
                layer.g(scale)
                // The scale and b both take progress.coerceIn(0f, 1f) as their third argument.
                layer.b(android.support.v4.media.session.b_2.F(1.0f, 0.5f, progress.coerceIn(0f, 1f)))
                Unit
            }
            2 -> {
                val layer = target as l0.L
                layer.l(PackedSizes.width(layer.A) * progress * 0.15f)
                Unit
            }
            else -> {
                val drawScope = target as n0.d_2
                val trackColor = l0.u_2.b(l0.u_2.e, 0.2f)
                val strokeWidth = 4f
                // Both strokes use the same width of 4, passed through Z.
                val trackStroke = n0.g_2(1, 0, drawScope.Z(strokeWidth), 0.0f, 26)
                n0.d_2.g0(
                    drawScope,
                    trackColor,
                    -90.0f,
                    360.0f,
                    0L,
                    packFloats(PackedSizes.width(drawScope.d()), PackedSizes.height(drawScope.d())),
                    trackStroke,
                    848
                )
                val progressColor = app.theme.AppColors.accent
                // Both arcs start at -90 degrees. progress 0.25 sweeps 90 degrees. This arc is
                // drawn after the full 360-degree track.
                val sweep = progress * 360.0f
                val progressStroke = n0.g_2(1, 0, drawScope.Z(strokeWidth), 0.0f, 26)
                n0.d_2.g0(
                    drawScope,
                    progressColor,
                    -90.0f,
                    sweep,
                    0L,
                    packFloats(PackedSizes.width(drawScope.d()), PackedSizes.height(drawScope.d())),
                    progressStroke,
                    848
                )
                Unit
            }
        }
    }
}
