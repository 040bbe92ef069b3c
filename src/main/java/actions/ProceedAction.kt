package actions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.navigation.ReloadAction
import app.prefs.SystemPrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The disclaimer's accept: in scope, the disclaimer stops waiting (isLoading, the screen's state,
 * turns false and a progress circle shows) while the acceptance is stored, then home opens in the
 * disclaimer's place.
 */
class ProceedAction(
    val scope: CoroutineScope,
    val isLoading: MutableState<Boolean>,
    val navController: NavHostController,
    val store: SystemPrefsStore,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            isLoading.value = false
            ReloadAction(store)()
            navController.navigate("home") {
                popUpTo("disclaimer") { inclusive = true }
            }
        }
    }
}
