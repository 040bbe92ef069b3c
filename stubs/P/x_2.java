package P;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/** Material 3's ButtonDefaults under their shortened name. */
public final class x_2 {
    private x_2() {
    }

    /** outlinedButtonColors() */
    public static w_2 c(Composer composer) {
        return new w_2(ButtonDefaults.INSTANCE.outlinedButtonColors(composer, 0));
    }
}
