package material;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import bridge.Composables;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Material 3's ExposedDropdownMenuBoxScope under a readable name, wrapping the scope the box hands
 * its content. The fields are what the box's scope holds for its anchor (the app's code has
 * menuAnchor's body inlined and reads them).
 */
public final class DropdownMenuBoxScope {
    private static final Method MENU = Composables.find(ExposedDropdownMenuBoxScope.class,
            "ExposedDropdownMenu-vNxi1II");

    public final ExposedDropdownMenuBoxScope real;
    /** The anchor's focus requester. */
    public final FocusRequester focusRequester;
    public final boolean expanded;
    public final String expandedDescription;
    public final String collapsedDescription;
    public final String toggleDescription;
    public final SoftwareKeyboardController keyboardController;
    /** The anchor type's state. */
    public final MutableState<?> anchorTypeState;
    public final Function1<?, ?> onExpandedChange;

    public DropdownMenuBoxScope(ExposedDropdownMenuBoxScope real) {
        this.real = real;
        this.focusRequester = (FocusRequester) captured(real, "$focusRequester");
        this.expanded = (Boolean) captured(real, "$expanded");
        this.expandedDescription = (String) captured(real, "$expandedDescription");
        this.collapsedDescription = (String) captured(real, "$collapsedDescription");
        this.toggleDescription = (String) captured(real, "$toggleDescription");
        this.keyboardController = (SoftwareKeyboardController) captured(real, "$keyboardController");
        this.anchorTypeState = (MutableState<?>) captured(real, "$anchorTypeState");
        this.onExpandedChange = (Function1<?, ?>) captured(real, "$onExpandedChange");
    }

    /** A value the box's scope object captured, by its field name. */
    private static Object captured(Object scope, String name) {
        try {
            Field field = scope.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ExposedDropdownMenuBox scope without " + name, e);
        }
    }

    /**
     * ExposedDropdownMenu(expanded, onDismissRequest, ..., content). The app passes the scope's
     * flags only: everything but expanded, onDismissRequest and content is the menu's default
     * (border always is), so the default mask is fixed.
     */
    @SuppressWarnings("rawtypes")
    public void exposedDropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier,
            ScrollState scrollState, boolean matchTextFieldWidth, Shape shape, long containerColor,
            float tonalElevation, float shadowElevation, Function3 content, Composer composer, int changed,
            int changed1) {
        Composables.callOn(real, MENU, expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape,
                containerColor, tonalElevation, shadowElevation, null, content, composer, changed, changed1, 0x3FC);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DropdownMenuBoxScope && ((DropdownMenuBoxScope) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
