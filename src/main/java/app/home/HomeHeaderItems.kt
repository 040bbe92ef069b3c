/*
 * Item content for a lazy list that draws a section title and then a placeholder row beneath it.
 * It works directly on the Composer, so the whole body can be skipped when nothing has changed.
 */
package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.ui.composables.PlaceholderRow
import app.ui.composables.SectionTitle

object HomeHeaderItems : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Skips only when the masked change flags equal 128 and the composer reports that it can
        // skip. Otherwise it always redraws both children.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SectionTitle(
                title = "",
                rightContent = null,
                composer = composer,
                changed = 6
            )
            // Padding comes from the shared Dimens values and is converted to dp.
            PlaceholderRow(Modifier.padding(horizontal = Dimens.contentPadding.dp, vertical = Dimens.spacing.dp), composer, 6)
        }
    }
}
