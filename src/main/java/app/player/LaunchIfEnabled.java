package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ads.AdManager;

import android.app.Activity;
import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler. When enabled, it hands a MovieLaunchCoroutine to launch on the given scope;
 * otherwise it calls onEnabled directly.
 */
public final class LaunchIfEnabled implements Function0<Object> {
    public final boolean enabled;
    public final Context context;
    public final CoroutineScope scope;
    public final Function0<Object> onEnabled;
    public final Function0<Object> onDisabled;
    public final AdManager permissions;
    public final MutableState<Object> stateA;
    public final State<Object> stateB;

    public LaunchIfEnabled(boolean enabled, Context context, CoroutineScope scope, Function0<Object> onEnabled, Function0<Object> onDisabled, AdManager permissions, MutableState<Object> stateA, State<Object> stateB) {
        this.enabled = enabled;
        this.context = context;
        this.scope = scope;
        this.onEnabled = onEnabled;
        this.onDisabled = onDisabled;
        this.permissions = permissions;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            Context maybeAct = this.context;
            // A context that is not an Activity is passed on as null.
            Activity activity = maybeAct instanceof Activity ? (Activity) maybeAct : null;
            MovieLaunchCoroutine networkStateListener = new MovieLaunchCoroutine(this.onDisabled, activity, this.permissions, this.onEnabled, this.stateA, this.stateB);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, networkStateListener);
        } else {
            // The disabled path skips the listener entirely.
            this.onEnabled.invoke();
        }
        return Unit.INSTANCE;
    }
}
