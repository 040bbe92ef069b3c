package P;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import bridge.Composables;
import java.lang.reflect.Method;

/** Material 3's ButtonDefaults under their shortened name. */
public final class x_2 {
    private static final Method BUTTON_COLORS = Composables.find(ButtonDefaults.class, "buttonColors-ro_MJ88");

    private x_2() {
    }

    /** buttonColors(containerColor), the other colours the theme's. */
    public static w_2 a(long containerColor, Composer composer) {
        try {
            return new w_2((androidx.compose.material3.ButtonColors) BUTTON_COLORS.invoke(ButtonDefaults.INSTANCE,
                    containerColor, 0L, 0L, 0L, composer, 0, 14));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** outlinedButtonColors() */
    public static w_2 c(Composer composer) {
        return new w_2(ButtonDefaults.INSTANCE.outlinedButtonColors(composer, 0));
    }
}
