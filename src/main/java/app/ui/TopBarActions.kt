/*
 * Draws the watch history's top bar actions: a clear button that sets dialogState to true and,
 * while the state holds true, the clear-all dialog. The dialog's dismiss request and its Cancel
 * button share one action that sets the flag back to false. Clear All launches the clearing in the
 * view model's scope and then closes the dialog. Each action is a HistoryDialogAction cached in
 * the composition.
 */
package app.ui

import material.Buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import bridge.ComposableLambdas

/**
 * The watch history's top bar actions (kind 0): the clear-all button, and while dialogState holds
 * true the dialog that asks before clearing every entry.
 */
class TopBarActions(val viewModel: WatchHistoryViewModel, val dialogState: MutableState<Any?>, val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Skips the whole bar when the flags report no change and the composer allows skipping.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The show action is keyed only on dialogState, since that is all it writes.
        composer.startReplaceGroup(-1907463035)
        val stateChanged = composer.changed(dialogState)
        var show = composer.rememberedValue()
        if (stateChanged || show === Composer.Empty) {
            show = HistoryDialogAction(viewModel, dialogState, 0)
            composer.updateRememberedValue(show)
        }
        composer.endReplaceGroup()
        Buttons.iconButton(show as () -> Unit, null, false, null, WatchHistoryComposables.clearIcon, composer, 196608, 30)

        // This group wraps the conditional dialog, so the slots after it stay in place whether or
        // not the dialog shows.
        composer.startReplaceGroup(-1907455522)
        if (dialogState.value as Boolean) {
            val actionsChanged = composer.changed(dialogState) or composer.changedInstance(viewModel)
            // Hide and clear take two slots read in this order; both are rebuilt when the state or
            // the view model changes.
            var hide = composer.rememberedValue()
            if (actionsChanged || hide === Composer.Empty) {
                hide = HistoryDialogAction(viewModel, dialogState, 1)
                composer.updateRememberedValue(hide)
            }
            var clear = composer.rememberedValue()
            if (actionsChanged || clear === Composer.Empty) {
                clear = HistoryDialogAction(viewModel, dialogState, 2)
                composer.updateRememberedValue(clear)
            }
            // hide serves both as the dialog's dismiss request and as the Cancel button's action.
            HistoryDialog.show(
                hide as () -> Unit,
                ComposableLambdas.remember(-1907440511, ConfirmButton(clear as () -> Unit), composer),
                ComposableLambdas.remember(-1907437117, DismissButton(hide), composer),
                composer,
            )
        }
        composer.endReplaceGroup()
    }

    /** The dialog's confirm button: "Clear All". */
    private class ConfirmButton(val onClick: () -> Unit) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            // Skips when the low two flag bits say nothing changed and the composer is skipping.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Buttons.textButton(onClick, null, false, null, null, null, ComposableLambdas.remember(-1907421018, ClearAllButton, composer), composer, 805306368, 510)
            }
        }

        /**
         * Two wrappers over the same action are equal, so a rebuilt button compares equal to the
         * old one; hashCode matches this rule.
         */
        override fun equals(other: Any?) = other is ConfirmButton && other.onClick == onClick

        override fun hashCode() = onClick.hashCode()
    }

    /** The dialog's dismiss button: "Cancel". */
    private class DismissButton(val onClick: () -> Unit) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Buttons.textButton(onClick, null, false, null, null, null, WatchHistoryComposables.cancel, composer, 805306368, 510)
            }
        }

        /**
         * Equality is by the wrapped action, as for the confirm button.
         */
        override fun equals(other: Any?) = other is DismissButton && other.onClick == onClick

        override fun hashCode() = onClick.hashCode()
    }
}
