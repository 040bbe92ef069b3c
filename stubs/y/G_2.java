package y;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Compose's window-insets padding factory under its shortened name (for Modifier.composed): the
 * modifier padded by the navigation bars' insets. The two numbers are the factory's own and aren't
 * read (the app builds only this one).
 */
public final class G_2 implements Function3<Modifier, Composer, Integer, Modifier> {
    public G_2(int first, int second) {
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return modifier.then(WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion,
                WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6)));
    }
}
