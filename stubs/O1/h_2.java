package O1;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.jvm.functions.Function4;

/**
 * Navigation Compose's ComposeNavigator.Destination under its shortened name: {@code q} is the
 * route's content, called with the scope and the wrapped entry, which it unwraps.
 */
public final class h_2 extends N1.v_2 {
    public final Function4<Object, Object, Object, Object, Object> q;

    public h_2(ComposeNavigator.Destination destination) {
        super(destination);
        this.q = new Function4<Object, Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                return destination.getContent$navigation_compose_release().invoke((AnimatedContentScope) scope,
                        ((N1.j) entry).getReal(), (Composer) composer, (Integer) changed);
            }
        };
    }
}
