package app.ui.composables;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import bridge.Composables;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import runtime.Updater;
import bridge.AdaptedComposableLambda;
import bridge.ComposableLambdas;
import ui.Modifiers;

/**
 * The library layouts and widgets that the app's own composables are built from, called with the
 * composer they are given. Content blocks are project lambdas (scope, composer, changed), handed to
 * the runtime through ComposableLambdas so they get the project's composer.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Layouts {
    private static final Method PROGRESS = Composables.find(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w");
    private static final Method ICON = Composables.find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
            androidx.compose.ui.graphics.vector.ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private Layouts() {
    }

    public static void box(Modifier modifier, Alignment alignment, int key, Object content, Composer composer) {
        BoxKt.Box(modifier, alignment, false, (Function3) ComposableLambdas.remember(key, content, composer), composer, 0, 0);
    }

    public static void column(Modifier modifier, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, int key, Object content, Composer composer) {
        ColumnKt.Column(modifier, arrangement, alignment, (Function3) ComposableLambdas.remember(key, content, composer), composer, 0, 0);
    }

    public static void row(Modifier modifier, Arrangement.Horizontal arrangement, Alignment.Vertical alignment, int key, Object content, Composer composer) {
        RowKt.Row(modifier, arrangement, alignment, (Function3) ComposableLambdas.remember(key, content, composer), composer, 0, 0);
    }

    /** An indeterminate circular progress indicator in the theme's colours. */
    public static void progress(Modifier modifier, Composer composer) {
        Composables.call(PROGRESS, modifier, 0L, 0f, 0L, 0, composer, 0, 30);
    }

    /** A filled button with the given label content. */
    public static void button(Function0<kotlin.Unit> onClick, Modifier modifier, int key, Object content, Composer composer) {
        ButtonKt.Button(onClick, modifier, false, null, null, null, null, null, null, (Function3) ComposableLambdas.remember(key, content, composer), composer, 0, 508);
    }

    /** An icon in the current content colour. */
    public static void icon(androidx.compose.ui.graphics.vector.ImageVector image, String contentDescription, Modifier modifier, Composer composer) {
        Composables.call(ICON, image, contentDescription, modifier, 0L, composer, 0, 8);
    }

    /** One grid item spanning the line, drawn by content (item scope, composer, changed). */
    public static void gridItem(Object scope, Object key, Function1 span, int lambdaKey, Object content) {
        ((androidx.compose.foundation.lazy.grid.LazyGridScope) scope).item(key, span, null,
                (Function3) new AdaptedComposableLambda(lambdaKey, content, true));
    }

    /** collectAsState: the flow's values as state, starting from its current value. */
    public static State<Object> collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** collectAsState with an initial value, for a flow that has none. */
    public static State<Object> collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, null, composer, 0, 2);
    }

    /** A screen scaffold whose content (padding, composer, changed) fills it. */
    public static void scaffold(int key, Object content, Composer composer) {
        material.PageScaffold.render(Modifier.Companion, null, null, null, null, 0, 0L, 0L, null,
                (Function3) ComposableLambdas.remember(key, content, composer), composer, 805306368, 510);
    }

    /** collectAsLazyPagingItems: the paging flow's items as paging-compose keeps them. */
    public static androidx.paging.compose.LazyPagingItems collectAsLazyPagingItems(kotlinx.coroutines.flow.Flow flow, Composer composer) {
        return androidx.paging.compose.LazyPagingItemsKt.collectAsLazyPagingItems(flow, null, composer, 0, 1);
    }

    /**
     * A layout node (as Column and Row emit one) measured by measurePolicy, holding what content
     * emits; for the screens that lay out their children in the same group.
     */
    public static void node(Composer composer, androidx.compose.ui.layout.MeasurePolicy measurePolicy, Modifier modifier,
            Function0<kotlin.Unit> content) {
        int keyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = Modifiers.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        content.invoke();
        composer.endNode();
    }
}
