package D0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose's layout-node companion (ComposeUiNode.Companion) under its shortened name: {@code b}
 * builds a node; {@code d}, {@code e}, {@code f} and {@code g} set a node's modifier, composition
 * locals, measure policy and compound key hash.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class j {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Integer, kotlin.Unit> g = (Function2) ComposeUiNode.Companion
            .getSetCompositeKeyHash();

    private j() {
    }
}
