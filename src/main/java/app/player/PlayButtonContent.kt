/*
 * Drives the play button's animated switch. The target is true when forceEnabled is set or
 * loadingState holds true, and it is handed to animatedContent together with a remembered
 * transition spec and a PlayButtonAnimation content lambda.
 */
package app.player

import bridge.ComposableLambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.Lambda1Dispatch
import animation.AnimatedComposables

class PlayButtonContent(
    val forceEnabled: Boolean,
    val loadingState: MutableState<Boolean>,
    val isSubscribed: Boolean
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The body is skipped through skipToGroupEnd only when the changed flags match this
        // pattern and the composer allows skipping; otherwise it composes in full.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val target: Boolean = forceEnabled || loadingState.value
            composer.startReplaceGroup(-1497617347)
            var remembered: Any? = composer.rememberedValue()
            // The transition spec is created only on first composition and stored, so later passes
            // reuse the same instance.
            if (remembered === Composer.Empty) {
                remembered = Lambda1Dispatch(21)
                composer.updateRememberedValue(remembered)
            }
            val transitionSpec = remembered as (Any?) -> Any?
            composer.endReplaceGroup()
            AnimatedComposables.animatedContent(
                target,
                null,
                transitionSpec,
                null,
                "playButtonContent",
                null,
                ComposableLambdas.remember(
                    -1020700944,
                    PlayButtonAnimation(
                        loadingState,
                        isSubscribed
                    ),
                    composer
                ),
                composer,
                1597824
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
