package H4;

/** Kotlin's Unit under its shortened name: {@code a} is the Unit instance. */
public final class C_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private C_2() {
    }
}
