package z3;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;

/** Compose unit and theme helpers, and Navigation Compose's graph helpers, under their shortened name. */
public final class f_2 {
    private f_2() {
    }

    /** Int.sp, as a packed TextUnit */
    public static long G(int value) {
        return TextUnitKt.getSp(value);
    }

    /**
     * NavGraphBuilder.composable: the route's destination showing content. The defaults mask is
     * composable's own (bit 1: no arguments); the deep links and transitions are always left to
     * their defaults (none, and the host's transitions).
     */
    @SuppressWarnings("unchecked")
    public static void v(NavGraphBuilder builder, String route, List arguments, Function4 content, int defaults) {
        NavGraphBuilderKt.composable(builder, route,
                (defaults & 2) != 0 ? Collections.emptyList() : arguments, Collections.emptyList(), null, null, null,
                null, null, content);
    }

    /** DisableSelection(content): content whose text a surrounding selection container leaves out. */
    @SuppressWarnings("unchecked")
    public static void e(Function2 content, Composer composer, int changed) {
        SelectionContainerKt.DisableSelection(content, composer, changed);
    }

    /** Modifier.clip(shape) */
    public static Modifier q(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
