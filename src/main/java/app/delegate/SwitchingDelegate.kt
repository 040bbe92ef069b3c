package app.delegate

/**
 * Forwards everything to [delegate]. On [refresh] it stores [value] on [state],
 * refreshes [fallback] and then either prunes the state's entries (mode 0)
 * or applies the stored level.
 */
class SwitchingDelegate(
    private val delegate: Stage,
    private val state: StageState,
    private val value: Int,
    private val fallback: Stage,
    private val mode: Int,
) : Stage by delegate {

    /**
     * index or level is written before fallback.refresh(), and the state's follow-up step runs
     * only after that refresh.
     */
    override fun refresh() {
        if (mode == 0) {
            state.index = value
            fallback.refresh()
            state.items.entries.removeAll { entry -> state.shouldRemove(entry) }
        } else {
            state.level = value
            fallback.refresh()
            // Applies the level read back from state rather than value itself.
            state.applyLevel(state.level)
        }
    }
}
