package x3;

/** Compose unit helpers under their shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** IntSize(width, height), packed */
    public static long b(int width, int height) {
        return androidx.compose.ui.util.InlineClassHelperKt.packInts(width, height);
    }
}
