package app.detail

import P.X3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** Shared content of the detail page's buttons. */
object DetailDefaults {
    /** The retry button's label. */
    @JvmField
    val retryButtonContent: (RowScope, Composer, Int) -> Unit = RetryLabel()

    private class RetryLabel : (RowScope, Composer, Int) -> Unit {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                X3.b("Retry", null, 0L, 0L, R0.j.q, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131038)
            }
        }
    }
}
