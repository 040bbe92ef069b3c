package actions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.navigation.ReloadAction
import app.prefs.SystemPrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The disclaimer's button. While the disclaimer waits (isLoading, the screen's state), it accepts:
 * in scope, the disclaimer stops waiting (isLoading turns false and the button takes its other
 * form) while the acceptance is stored, then home opens in the disclaimer's place. Once accepted,
 * it leaves the disclaimer for the screen that opened it.
 */
class ProceedAction(
    val scope: CoroutineScope,
    val isLoading: MutableState<Boolean>,
    val navController: NavHostController,
    val store: SystemPrefsStore,
) : () -> Unit {
    override fun invoke() {
        if (!isLoading.value) {
            // A first run's disclaimer has nothing below it while its accept opens home, and one
            // already left is off the back stack: a tap on either does nothing.
            if (navController.previousBackStackEntry != null) navController.popBackStack("disclaimer", true)
            return
        }
        scope.launch {
            isLoading.value = false
            ReloadAction(store)()
            navController.navigate("home") {
                popUpTo("disclaimer") { inclusive = true }
            }
        }
    }
}
