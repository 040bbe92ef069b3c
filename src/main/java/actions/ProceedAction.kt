package actions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.navigation.AcceptDisclaimer
import app.prefs.SystemPrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The disclaimer's button. While the disclaimer waits (pending, the screen's state), it accepts:
 * in scope, the disclaimer stops waiting (pending turns false and the button takes its other
 * form) while the acceptance is stored, then home opens in the disclaimer's place. Once accepted,
 * it leaves the disclaimer for the screen that opened it.
 */
class ProceedAction(
    val scope: CoroutineScope,
    val pending: MutableState<Boolean>,
    val navController: NavHostController,
    val store: SystemPrefsStore,
) : () -> Unit {
    override fun invoke() {
        if (!pending.value) {
            // A first run's disclaimer has nothing below it while its accept opens home, and one
            // already left is off the back stack: a tap on either does nothing.
            if (navController.previousBackStackEntry != null) navController.popBackStack("disclaimer", true)
            return
        }
        scope.launch {
            pending.value = false
            AcceptDisclaimer(store)()
            navController.navigate("home") {
                popUpTo("disclaimer") { inclusive = true }
            }
        }
    }
}
