package app.ui.routes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import app.di.ViewModels;
import app.favorites.FavoritesViewModel;
import material.PageScaffold;
import app.theme.ComposeHelpers;
import app.ui.HomeContent;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import bridge.ComposableLambdas;
import layout.Sizes;

/** The app's route screens, called with an explicit composer and changed flags. */
public final class RouteScreens {
    private RouteScreens() {
    }

    /**
     * The favourites route's screen: a top bar, and the favourites of FavoritesViewModel (viewModel,
     * or the screen's own when null) in a list, newest first (HomeContent kind 1), or while there
     * are none a note and a button that runs onBrowse. A favourite opens with onItemClick (its
     * subject id).
     */
    public static void FavoritesScreen(Function1<String, Unit> onItemClick, Function0<Unit> onBrowse,
            FavoritesViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-2013393121);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FavoritesViewModel model = viewModel != null ? viewModel
                    : ViewModels.get(FavoritesViewModel.class, composer);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()))
                    .getLifecycle();
            State<Object> favorites = ComposeHelpers.collectAsLifecycleState(model.getFavorites(),
                    model.getFavorites().getValue(), lifecycle, Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE,
                    composer, 0);
            HomeContent content = new HomeContent("No favorites yet.", (Function0) onBrowse,
                    (List<?>) favorites.getValue(), (Function1) onItemClick);
            PageScaffold.render(Sizes.fillMaxSize,
                    ComposableLambdas.remember(-2013380114, FavoritesTopBar.INSTANCE, composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(-2013375902, content, composer), composer, 0, 508);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                FavoritesScreen(onItemClick, onBrowse, viewModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
