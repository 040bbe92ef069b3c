/*
 * Renders one season as a text label in the season picker, skipping when its inputs are unchanged.
 */
package app.detail

import material.StyledText
import androidx.compose.runtime.Composer
import com.ralneza.muvix.data.remote.dto.SeasonResource

/** The season picker's label (kind 0): "Season N" with its episode count. */
class SeasonLabel(
    private val season: SeasonResource,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // For se = 2 and maxEp = 10, the text is Season 2, a separator, then 10 episodes. A
            // count of 1 still reads 1 episodes.
            val text = "Season ${season.se} \u00b7 ${season.maxEp} episodes"
            StyledText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122878)
        }
        return Unit
    }
}
