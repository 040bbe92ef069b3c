package navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.compose.ComposeNavigator;

/**
 * Navigation Compose's ComposeNavigator.Destination under its shortened name: {@code q} is the
 * route's content, called with the scope and the wrapped entry, which it unwraps.
 */
public final class DestinationContent extends N1.v_2 {
    public final W4.g_2 q;

    public DestinationContent(ComposeNavigator.Destination destination) {
        super(destination);
        this.q = new W4.g_2() {
            @Override
            public Object a(Object scope, Object entry, Object composer, Object changed) {
                return destination.getContent$navigation_compose_release().invoke((AnimatedContentScope) scope,
                        ((N1.j) entry).getReal(), (Composer) composer, (Integer) changed);
            }

            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                return a(scope, entry, composer, changed);
            }
        };
    }
}
