/*
 * Composable content for the main activity. The outer entry applies the app theme and then runs
 * the inner body. That body keeps a saveable NavHostController, turns connectivity callbacks into
 * a de-duplicated flow collected against the lifecycle, and renders a full-size PageScaffold. The
 * scaffold gets an offline flag, the nav controller and the screen content, and the same
 * controller instance is passed to both nav-related lambdas.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.di

import android.content.Context
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.lifecycle.compose.LocalLifecycleOwner
import material.PageScaffold
import app.network.NetworkState
import app.network.NetworkStateFlow
import app.restore.ContextRestorer
import androidx.compose.runtime.Composer
import app.search.NavControllerFactory
import app.theme.ComposeHelpers
import app.ui.ComposeContentLambda
import app.ui.Lambda2Dispatch
import androidx.compose.runtime.saveable.Saver
import com.ralneza.muvix.MainActivity
import java.util.Arrays
import kotlin.coroutines.EmptyCoroutineContext as EmptyContext
import saveable.Saveables
import bridge.ComposableLambdas
import layout.Sizes

/**
 * Index 0 renders the scaffold content. Any other index wraps index 0 in the app theme, so the
 * outer entry uses a non-zero index.
 */
class AppContentLambda(
    val activity: MainActivity,
    val index: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed bits come from the caller. When the low two bits equal 2 and the composer
     * reports skipping, no input changed and skipToGroupEnd keeps the previous output.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (index) {
            0 -> {
                if ((changed and 0x3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val navigators = arrayOf<Navigator<*>>()
                    val context = composer.consume(LocalContext) as Context
                    // The copied navigator array is empty, so rememberSaveable receives no extra
                    // keys.
                    val inputs = Arrays.copyOf(navigators, 0)
                    val saveLambda = Lambda2Dispatch(3)
                    val restoreLambda = ContextRestorer(context, 5)
                    val defaultSaver = autoSaver<Any?>()
                    // Saving goes through Lambda2Dispatch(3) and restoring through
                    // ContextRestorer, which captures the current context so a restored controller
                    // is rebuilt against it.
                    val saver = Saver(saveLambda, restoreLambda)
                    // The controller initializer is remembered and recreated when the context changes.
                    val contextChanged = composer.changed(context)
                    var initializer = composer.rememberedValue()
                    if (contextChanged || initializer === Composer.Empty) {
                        initializer = NavControllerFactory(context, 2)
                        composer.updateRememberedValue(initializer)
                    }
                    // The flag integers are passed through to Saveables as they stand. The result
                    // is cast to NavHostController, and a different type would throw
                    // ClassCastException here.
                    val navController =
                        Saveables.rememberSaveable(
                            inputs,
                            saver,
                            initializer as () -> Any?,
                            composer,
                            0,
                            4,
                        ) as NavHostController
                    val connectivityObserver = activity.connectivityObserver
                    val emptyContext = EmptyContext
                    // distinctUntilChanged drops repeated equal states. For example, Available,
                    // Available, Lost arrives as Available then Lost, so a repeat causes no new
                    // value.
                    val networkStates =
                        callbackFlow(NetworkStateFlow(connectivityObserver, null)).distinctUntilChanged()
                    // Until the observer emits, the UI treats the network as Available, so the
                    // first frame is never drawn as offline.
                    val initialState = NetworkState.Available
                    val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
                    // Collection runs only while the lifecycle is at least STARTED.
                    val minActiveState = Lifecycle.State.STARTED
                    val networkState =
                        ComposeHelpers.collectAsLifecycleState(
                            networkStates,
                            initialState,
                            lifecycleOwner.lifecycle,
                            minActiveState,
                            emptyContext,
                            composer,
                            48,
                        )
                    // Only Unavailable and Lost count as offline, so Available and any other state
                    // leave the flag false.
                    val offline =
                        networkState.value as NetworkState == NetworkState.Unavailable ||
                            networkState.value as NetworkState == NetworkState.Lost
                    // Each slot lambda is remembered under its own fixed integer key. The offline
                    // lambda gets only the boolean, while the content lambda gets both the
                    // controller and the activity.
                    PageScaffold.render(
                        Sizes.fillMaxSize,
                        ComposableLambdas.remember(1399468293, OfflineStateLambda(offline, 0), composer),
                        ComposableLambdas.remember(1162850468, NavControllerLambda(navController, 0), composer),
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableLambdas.remember(-440573926, ComposeContentLambda(navController, activity, 1), composer),
                        composer,
                        805306806,
                        504,
                    )
                }
            }
            else -> {
                // This is the same skip check as in the inner body, so an unchanged wrapper does
                // not recompose the theme.
                if ((0x3 and changed) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 0 is passed in as the content, so the theme wraps the whole scaffold.
                    ComposeHelpers.AppTheme(
                        true,
                        false,
                        ComposableLambdas.remember(2085853001, AppContentLambda(activity, 0), composer),
                        composer,
                        390,
                    )
                }
            }
        }
    }
}
