package S;

import androidx.compose.runtime.Composer;

/** The composer's companion under its shortened name: {@code a} is the empty slot marker. */
public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
