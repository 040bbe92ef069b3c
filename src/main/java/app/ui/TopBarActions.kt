package app.ui

import material.Buttons

/**
 * The watch history's top bar actions (kind 0): the clear-all button, and while dialogState holds
 * true the dialog that asks before clearing every entry.
 */
class TopBarActions(val viewModel: WatchHistoryViewModel, val dialogState: S.Y_2, val kind: Int) : (Any?, S.p_2, Int) -> Unit {
    override fun invoke(scope: Any?, composer: S.p_2, changed: Int) {
        if ((changed and 0x11) == 0x10 && composer.B()) {
            composer.P()
            return
        }
        composer.U(-1907463035)
        val stateChanged = composer.f(dialogState)
        var show = composer.K()
        if (stateChanged || show === S.l_2.a) {
            show = HistoryDialogAction(viewModel, dialogState, 0)
            composer.e0(show)
        }
        composer.p(false)
        Buttons.iconButton(show as () -> Unit, null, false, null, WatchHistoryComposables.clearIcon, composer, 196608, 30)

        composer.U(-1907455522)
        if (dialogState.value as Boolean) {
            val actionsChanged = composer.f(dialogState) or composer.h(viewModel)
            var hide = composer.K()
            if (actionsChanged || hide === S.l_2.a) {
                hide = HistoryDialogAction(viewModel, dialogState, 1)
                composer.e0(hide)
            }
            var clear = composer.K()
            if (actionsChanged || clear === S.l_2.a) {
                clear = HistoryDialogAction(viewModel, dialogState, 2)
                composer.e0(clear)
            }
            HistoryDialog.show(
                hide as () -> Unit,
                a0.f_2.b(-1907440511, ConfirmButton(clear as () -> Unit), composer),
                a0.f_2.b(-1907437117, DismissButton(hide), composer),
                composer,
            )
        }
        composer.p(false)
    }

    /** The dialog's confirm button: "Clear All". */
    private class ConfirmButton(val onClick: () -> Unit) : (S.p_2, Int) -> Unit {
        override fun invoke(composer: S.p_2, changed: Int) {
            if ((changed and 3) == 2 && composer.B()) {
                composer.P()
            } else {
                Buttons.textButton(onClick, null, false, null, null, null, a0.f_2.b(-1907421018, ClearAllButton, composer), composer, 805306368, 510)
            }
        }

        override fun equals(other: Any?) = other is ConfirmButton && other.onClick == onClick

        override fun hashCode() = onClick.hashCode()
    }

    /** The dialog's dismiss button: "Cancel". */
    private class DismissButton(val onClick: () -> Unit) : (S.p_2, Int) -> Unit {
        override fun invoke(composer: S.p_2, changed: Int) {
            if ((changed and 3) == 2 && composer.B()) {
                composer.P()
            } else {
                Buttons.textButton(onClick, null, false, null, null, null, WatchHistoryComposables.cancel, composer, 805306368, 510)
            }
        }

        override fun equals(other: Any?) = other is DismissButton && other.onClick == onClick

        override fun hashCode() = onClick.hashCode()
    }
}
