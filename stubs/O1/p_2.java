package O1;

import androidx.compose.runtime.Composer;
import androidx.navigation.compose.DialogNavigator;
import kotlin.jvm.functions.Function3;

/**
 * Navigation Compose's DialogNavigator.Destination under its shortened name: {@code r} is the
 * dialog's content, called with the wrapped entry, which it unwraps.
 */
public final class p_2 {
    public final DialogNavigator.Destination real;
    public final Function3<Object, Object, Object, Object> r;

    public p_2(DialogNavigator.Destination destination) {
        this.real = destination;
        this.r = (entry, composer, changed) -> destination.getContent$navigation_compose_release()
                .invoke(((N1.j) entry).getReal(), (Composer) composer, (Integer) changed);
    }
}
