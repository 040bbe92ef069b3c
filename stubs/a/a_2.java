package a;

/** Compose's precondition helpers under their shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** throwIllegalStateException(message) */
    public static void W(String message) {
        throw new IllegalStateException(message);
    }
}
