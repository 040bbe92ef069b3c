package app.delegate

/** A stage that SwitchingDelegate forwards to and refreshes. */
interface Stage {
    fun refresh()
}

/**
 * The state a SwitchingDelegate writes before refreshing its fallback stage: the index and the
 * level it stores, the entries pruned after a refresh in mode 0 and the level applied in mode 1.
 */
interface StageState {
    var index: Int
    var level: Int
    val items: MutableMap<Any?, Any?>

    fun shouldRemove(entry: MutableMap.MutableEntry<Any?, Any?>): Boolean

    fun applyLevel(level: Int)
}
