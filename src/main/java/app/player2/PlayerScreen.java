package app.player2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.player.AdsViewModel;
import kotlin.jvm.functions.Function0;

/**
 * The player screen's entry points as the navigation graph and the content lambdas call them,
 * with an explicit composer and changed flags.
 */
public final class PlayerScreen {
    private PlayerScreen() {
    }

    /**
     * The player of the route's episode. A null view model is the route entry's (built by the
     * app's view-model factory from the route arguments), a null ads view model the activity's.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void VideoPlayerScreen(Function0 onBack, PlayerViewModel viewModel, AdsViewModel adsViewModel,
            Composer composer, int changed) {
        PlayerScreenContentKt.VideoPlayer(onBack, viewModel, adsViewModel, composer, changed);
    }

    /** The auto-next card for state (nothing while no countdown runs). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void autoNextCard(AutoNextState state, Function0 onPlay, Function0 onCancel, Modifier modifier,
            Composer composer, int changed) {
        PlayerScreenContentKt.AutoNextCard(state, onPlay, onCancel, modifier != null ? modifier : Modifier.Companion,
                composer, changed);
    }
}
