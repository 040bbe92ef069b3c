package transitions;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Compose's AnimatedContent under a readable name; a null modifier, alignment or key is defaulted. */
public final class AnimatedContents {
    private AnimatedContents() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void animatedContent(Object targetState, Modifier modifier, Function1 transitionSpec,
            Alignment contentAlignment, String label, Function1 contentKey, Function4 content, Composer composer,
            int changed) {
        int defaults = (modifier == null ? 2 : 0) | (contentAlignment == null ? 8 : 0) | (contentKey == null ? 32 : 0);
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                content, composer, changed, defaults);
    }
}
