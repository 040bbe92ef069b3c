package app.ui

import androidx.compose.runtime.MutableState

/**
 * A click that flips a Boolean state: the player overlay's lock (kind 19), quality menu (16),
 * caption menu (17) and zoom (18) toggles.
 */
class StateAction(
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
