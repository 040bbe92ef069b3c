package kotlin.jvm.internal;

import java.util.Iterator;

/** Kotlin's array iterator (ArrayIteratorKt) under its shortened name. */
public final class l_2 {
    private l_2() {
    }

    /** iterator(array) */
    public static <T> Iterator<T> g(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
