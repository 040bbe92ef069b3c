/*
 * Draws the trailing mark of a picker row inside a replace group. The group opens and closes
 * whether or not the check is drawn, so flipping the selection only adds or removes the icon
 * within it.
 */
package app.common

import material.VectorIcon
import androidx.compose.runtime.Composer
import layout.Sizes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import app.theme.AppColors
import androidx.compose.ui.Modifier

/** A picker row's trailing mark: an accent check when [selected] (kind 8), nothing otherwise. */
class SelectedMarkContent(
    private val selected: Boolean,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        // The previous output is reused only when the low two bits of the flags equal 2 and the
        // composer can skip. Any other flag value redraws the mark from the current value of
        // selected.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1598120366)
            if (selected) {
                VectorIcon.icon(Icons.Filled.Check, "Selected", Sizes.size(Modifier, 20f), AppColors.accent, composer, 48, 0)
            }
            composer.endReplaceGroup()
        }
        return Unit
    }
}
