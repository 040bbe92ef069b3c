/*
 * Runs the play action either through an ad-aware coroutine or straight away, based on a flag
 * fixed at construction. The launching and adState states are only handed on to
 * MovieLaunchCoroutine; this handler never reads or writes them itself.
 */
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
 * otherwise it calls onPlay directly.
 */
public final class LaunchIfEnabled implements Function0<Object> {
    public final boolean enabled;
    public final Context context;
    public final CoroutineScope scope;
    public final Function0<Object> onPlay;
    public final Function0<Object> onPrepare;
    public final AdManager ads;
    public final MutableState<Object> launching;
    public final State<Object> adState;

    public LaunchIfEnabled(boolean enabled, Context context, CoroutineScope scope, Function0<Object> onPlay, Function0<Object> onPrepare, AdManager ads, MutableState<Object> launching, State<Object> adState) {
        this.enabled = enabled;
        this.context = context;
        this.scope = scope;
        this.onPlay = onPlay;
        this.onPrepare = onPrepare;
        this.ads = ads;
        this.launching = launching;
        this.adState = adState;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            Context context = this.context;
            // A context that is not an Activity yields a null activity, which is still passed on
            // to MovieLaunchCoroutine.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            MovieLaunchCoroutine launch = new MovieLaunchCoroutine(this.onPrepare, activity, this.ads, this.onPlay, this.launching, this.adState);
            // launch schedules the coroutine on the given scope with an empty extra context and
            // default start, so invoke does not wait for the coroutine to finish.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, launch);
        } else {
            // The disabled path skips the ad entirely.
            this.onPlay.invoke();
        }
        // Returns Unit on both paths, because Function0 must produce a value.
        return Unit.INSTANCE;
    }
}
