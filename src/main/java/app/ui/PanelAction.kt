package app.ui

/** An action on the search screen's panels: kind 0 (and any other) shows or hides the suggestions. */
class PanelAction(val panels: SearchPanels, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> panels.showSuggestions.value = !(panels.showSuggestions.value as Boolean)
        }
    }
}
