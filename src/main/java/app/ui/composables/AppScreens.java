package app.ui.composables;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import app.analytics.AnalyticsTracker;
import app.prefs.SystemPrefsStore;
import app.ui.NavContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's top-level screens, called with an explicit composer and changed flags. */
public final class AppScreens {
    private AppScreens() {
    }

    /**
     * The navigation host inside the scaffold's padding: the graph NavContent kind 2 builds, starting
     * at the splash. The graph's builder is kept while the controller, preferences and tracker stay
     * the same, so the graph is built once.
     */
    public static void mainContent(NavHostController navController, PaddingValues padding, AnalyticsTracker analytics,
            SystemPrefsStore systemPreferences, Composer composer, int changed) {
        composer.startReplaceGroup(-1618744338);
        boolean invalid = composer.changed(navController) | composer.changed(systemPreferences)
                | composer.changed(analytics);
        Object builder = composer.rememberedValue();
        if (invalid || builder == Composer.Companion.getEmpty()) {
            NavContent graph = new NavContent(navController, systemPreferences, analytics, 2);
            builder = (Function1<NavGraphBuilder, Unit>) navGraphBuilder -> {
                graph.invoke(navGraphBuilder);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(builder);
        }
        composer.endReplaceGroup();
        // The content alignment, route and transitions are NavHost's defaults.
        NavHostKt.NavHost(navController, "splash", PaddingKt.padding(Modifier.Companion, padding), null,
                null, null, null, null, null, null, (Function1) builder, composer, 48, 0, 0x3F8);
    }

    /** A subject's poster card (SubjectCardKt.SubjectCard); the flags are the card's own. */
    public static void subjectCard(com.ralneza.muvix.data.remote.dto.SubjectItem item, kotlin.jvm.functions.Function0 onClick,
            Modifier modifier, float width, Composer composer, int changed, int defaults) {
        SubjectCardKt.SubjectCard(item, onClick, modifier, width, composer, changed, defaults);
    }
}
