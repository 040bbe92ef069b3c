package M4;

/** Kotlin's coroutine singletons under their shortened name. */
public final class a_2 {
    /** The marker a suspend function returns when it suspends. */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
