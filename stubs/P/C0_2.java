package P;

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
 * Material 3's ExposedDropdownMenuBoxScope under its shortened name, wrapping the scope the box
 * hands its content. The fields are what the box's scope holds for its anchor (the app's code has
 * menuAnchor's body inlined and reads them): {@link #a} the anchor's focus requester, {@link #b}
 * expanded, {@link #c}, {@link #d} and {@link #e} the expanded, collapsed and toggle descriptions,
 * {@link #f} the keyboard controller, {@link #g} the anchor type's state and {@link #h}
 * onExpandedChange.
 */
public final class C0_2 {
    private static final Method MENU = Composables.find(ExposedDropdownMenuBoxScope.class,
            "ExposedDropdownMenu-vNxi1II");

    public final ExposedDropdownMenuBoxScope real;
    public final FocusRequester a;
    public final boolean b;
    public final String c;
    public final String d;
    public final String e;
    public final SoftwareKeyboardController f;
    public final MutableState<?> g;
    public final Function1<?, ?> h;

    public C0_2(ExposedDropdownMenuBoxScope real) {
        this.real = real;
        this.a = (FocusRequester) captured(real, "$focusRequester");
        this.b = (Boolean) captured(real, "$expanded");
        this.c = (String) captured(real, "$expandedDescription");
        this.d = (String) captured(real, "$collapsedDescription");
        this.e = (String) captured(real, "$toggleDescription");
        this.f = (SoftwareKeyboardController) captured(real, "$keyboardController");
        this.g = (MutableState<?>) captured(real, "$anchorTypeState");
        this.h = (Function1<?, ?>) captured(real, "$onExpandedChange");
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
    public void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, ScrollState scrollState,
            boolean matchTextFieldWidth, Shape shape, long containerColor, float tonalElevation, float shadowElevation,
            Function3 content, Composer composer, int changed, int changed1) {
        Composables.callOn(real, MENU, expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape,
                containerColor, tonalElevation, shadowElevation, null, content, composer, changed, changed1, 0x3FC);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof C0_2 && ((C0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
