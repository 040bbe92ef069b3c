package app.di

import androidx.compose.runtime.Composer
import app.player.ComposableHolder
import animation.AnimatedComposables

/**
 * The scaffold's top bar (kind 0): while offline, the warning banner (ComposableHolder's top bar:
 * no connection) slides in; it leaves when the network is back.
 */
class OfflineStateLambda(val offline: Boolean, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AnimatedComposables.animatedVisibility(
                offline,
                null,
                null,
                null,
                null,
                ComposableHolder.topBarComposable,
                composer,
                196608,
                30,
            )
        }
    }
}
