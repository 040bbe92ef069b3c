package app.ui.routes;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import app.common.IndexedItemLambda;
import app.ui.Lambda2Dispatch;
import app.ui.composables.EmptyNote;
import app.detail.SubjectItemContent;
import app.di.ViewModels;
import app.favorites.FavoriteRepository;
import app.material.PageScaffold;
import app.theme.ComposeHelpers;
import app.theme.Dimens;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** The app's route screens, called with an explicit composer and changed flags. */
public final class RouteScreens {
    private RouteScreens() {
    }

    /**
     * The favourites route's screen: a top bar, and the favourites of FavoriteRepository (viewModel,
     * or the screen's own when null) in a grid, newest first, or a note while there are none. A
     * favourite opens with onItemClick (its subject id).
     */
    public static void RouteScreen(Function1<String, Unit> onItemClick, FavoriteRepository viewModel, S.p_2 composer,
            int changed) {
        composer.W(-2013393121);
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            FavoriteRepository model = viewModel != null ? viewModel
                    : ViewModels.get(FavoriteRepository.class, composer);
            Lifecycle lifecycle = ((LifecycleOwner) composer.k(LocalLifecycleOwnerKt.getLocalLifecycleOwner()))
                    .getLifecycle();
            State<Object> favorites = ComposeHelpers.collectAsLifecycleState(model.getFavorites(),
                    model.getFavorites().getValue(), lifecycle, Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE,
                    composer, 0);
            S.Y_2 holder = new S.Y_2((MutableState<Object>) (MutableState) favorites);
            PageScaffold.render(androidx.compose.foundation.layout.c_2.c,
                    a0.f_2.b(-2013380114, FavoritesTopBar.INSTANCE, composer), null, null, null, 0, 0L, 0L, null,
                    a0.f_2.b(-2013375902, new Content(holder, onItemClick), composer), composer, 0, 508);
        }
        S.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (W4.e_2) (c, flags) -> {
                RouteScreen(onItemClick, viewModel, (S.p_2) c, S.d_2.Y(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The favourites' scaffold content: the grid, or the note while there are none. */
    private static final class Content implements Function3<Object, Object, Object, Object> {
        private final S.Y_2 favorites;
        private final Function1<String, Unit> onItemClick;

        Content(S.Y_2 favorites, Function1<String, Unit> onItemClick) {
            this.favorites = favorites;
            this.onItemClick = onItemClick;
        }

        @Override
        public Object invoke(Object padding, Object c, Object flags) {
            S.p_2 composer = (S.p_2) c;
            List<?> items = (List<?>) favorites.getValue();
            Modifier modifier = PaddingKt.padding(androidx.compose.foundation.layout.c_2.c, (PaddingValues) padding);
            if (items.isEmpty()) {
                composer.U(-2013349040);
                EmptyNote.show(composer, modifier, "No favorites yet.",
                        "Titles you mark as favorite will appear here.");
                composer.p(false);
            } else {
                composer.U(-2013343215);
                composer.U(-2013340061);
                boolean invalid = composer.h(items) | composer.h(onItemClick);
                Object content = composer.K();
                if (invalid || content == S.l_2.a) {
                    SubjectItemContent itemContent = new SubjectItemContent(items, onItemClick, 1);
                    a0.a_2 item = new a0.a_2(-2013330540, itemContent, true);
                    // Keyed by subject id (Lambda2Dispatch kind 12); the item content reads its grid
                    // scope under the shortened name.
                    content = (Function1<LazyGridScope, Unit>) scope -> {
                        scope.items(items.size(), new IndexedItemLambda(new Lambda2Dispatch(12), items, 2), null,
                                index -> null,
                                (Function4<LazyGridItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, itemComposer, itemChanged) -> {
                                    item.invoke(new A.s_2(itemScope), index, itemComposer, itemChanged);
                                    return Unit.INSTANCE;
                                });
                        return Unit.INSTANCE;
                    };
                    composer.e0(content);
                }
                composer.p(false);
                // Three columns with the app's item gaps; state, layout direction and scrolling are
                // the grid's defaults.
                LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(3), modifier, null,
                        androidx.compose.foundation.layout.a_2.a(Dimens.itemGap, 2), false, y.j.g(Dimens.itemGap),
                        y.j.g(Dimens.itemGap), null, false, (Function1) content, composer, 0, 0x194);
                composer.p(false);
            }
            return Unit.INSTANCE;
        }
    }
}
