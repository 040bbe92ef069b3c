package N1

/**
 * The screens' navigation actions, picked by kind: 2 and 3 (detail and player) and 5 (settings)
 * go back; 4 (home) opens the watch history; the settings screen's 6 opens favourites, 7 the watch
 * history and 8 the disclaimer.
 */
class l_2(val navigator: A_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        val controller = navigator.real
        when (kind) {
            4, 7 -> controller.navigate("watch_history")
            6 -> controller.navigate("favorites")
            8 -> controller.navigate("disclaimer")
            else -> controller.popBackStack()
        }
    }
}
