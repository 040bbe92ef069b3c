package p;

import java.util.Arrays;

/**
 * Stands in for androidx.collection's MutableObjectList under its shortened name: the app's code
 * reads and resets the list's backing fields directly ({@link #a} the elements, {@link #b} the
 * count), so the list keeps them itself, as the library's does.
 */
public final class x_2 {
    public Object[] a;
    public int b;

    public x_2(int initialCapacity) {
        this.a = new Object[initialCapacity];
    }

    /** add(element) */
    public boolean a(Object element) {
        if (b == a.length) {
            a = Arrays.copyOf(a, Math.max(b * 2, b + 1));
        }
        a[b++] = element;
        return true;
    }
}
