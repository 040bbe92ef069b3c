package a3;

import com.google.android.datatransport.Priority;

/** datatransport's Priority under its shortened name; {@link #real} is the library's constant. */
public enum c_2 {
    DEFAULT(Priority.DEFAULT),
    VERY_LOW(Priority.VERY_LOW),
    HIGHEST(Priority.HIGHEST);

    public final Priority real;

    c_2(Priority real) {
        this.real = real;
    }
}
