package P;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import bridge.Composables;
import java.lang.reflect.Method;

/** Material 3's ButtonDefaults under its shortened name. */
public final class x_2 {
    private static final Method COLORS = Composables.find(ButtonDefaults.class, "buttonColors-ro_MJ88");

    private x_2() {
    }

    /** buttonColors with the given container colour, the rest the theme's. */
    public static ButtonColors a(long containerColor, Composer composer) {
        try {
            return (ButtonColors) COLORS.invoke(ButtonDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer, 0, 14);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
