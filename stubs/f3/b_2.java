package f3;

/** datatransport's Dagger Factory under its shortened name. */
public interface b_2 extends com.google.android.datatransport.runtime.dagger.internal.Factory<Object> {
}
