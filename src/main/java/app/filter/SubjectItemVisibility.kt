/*
 * Draws one subject card inside an animated visibility scope, in one of three layouts chosen by
 * kind. Each branch remembers a SubjectClick built from onSelect and subject inside its own
 * replace group. It rebuilds that click only when either input changed or nothing is stored yet,
 * so the card keeps the same click object across recompositions. Kind 0 builds the click with 0
 * and every other kind builds it with 1. Kind 1 passes no modifier, and the other kinds pass a
 * full-width one.
 */
package app.filter

import androidx.compose.runtime.Composer
import com.ralneza.muvix.data.remote.dto.SubjectItem
import app.ui.composables.SubjectCardKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Modifier
import layout.Sizes

/**
 * Content of an AnimatedVisibility block: a subject card whose click action
 * is remembered for the current callback and subject.
 */
class SubjectItemVisibility(
    val kind: Int,
    val onSelect: (SubjectItem) -> Unit,
    val subject: SubjectItem,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                composer.startReplaceGroup(960197748)
                // Using or rather than || runs both composer.changed calls, so each input is checked
                // even when the first already differs.
                val invalid = composer.changed(onSelect) or composer.changed(subject)
                var selectItem = composer.rememberedValue()
                // Composer.Empty marks a slot that holds no value yet, as on the first
                // composition, so the click is created then even when neither input changed.
                if (invalid || selectItem == Composer.Empty) {
                    selectItem = SubjectClick(0, onSelect, subject)
                    composer.updateRememberedValue(selectItem)
                }
                composer.endReplaceGroup()
                SubjectCardKt.SubjectCard(
                    subject,
                    selectItem as () -> Unit,
                    Sizes.fillMaxWidth(Modifier, 1.0f),
                    0.0f,
                    composer,
                    384,
                    8,
                )
            }
            // Uses the same remember pattern as kind 0, with its own group key so that its stored
            // click is kept apart from the other branches.
            1 -> {
                composer.startReplaceGroup(1034137457)
                val invalid = composer.changed(onSelect) or composer.changed(subject)
                var selectItem = composer.rememberedValue()
                if (invalid || selectItem == Composer.Empty) {
                    selectItem = SubjectClick(1, onSelect, subject)
                    composer.updateRememberedValue(selectItem)
                }
                composer.endReplaceGroup()
                SubjectCardKt.SubjectCard(subject, selectItem as () -> Unit, null, 0.0f, composer, 0, 12)
            }
            else -> {
                // Builds the click with 1 like kind 1, but lays the card out at full width.
                composer.startReplaceGroup(267280404)
                val invalid = composer.changed(onSelect) or composer.changed(subject)
                var selectItem = composer.rememberedValue()
                if (invalid || selectItem == Composer.Empty) {
                    selectItem = SubjectClick(1, onSelect, subject)
                    composer.updateRememberedValue(selectItem)
                }
                composer.endReplaceGroup()
                val modifier = Sizes.fillMaxWidth(Modifier, 1.0f)
                SubjectCardKt.SubjectCard(subject, selectItem as () -> Unit, modifier, 0.0f, composer, 384, 8)
            }
        }
    }
}
