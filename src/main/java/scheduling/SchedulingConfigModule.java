package scheduling;

import com.google.android.datatransport.runtime.time.WallTimeClock;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SchedulingConfigModule implements f3.b_2 {
    @Override
    public Object get() {
        WallTimeClock clock = new WallTimeClock();
        HashMap<a3.c_2, j3.b_2> map = new HashMap<>();
        a3.c_2 defaultPriority = a3.c_2.DEFAULT;
        Set noFlags = Collections.EMPTY_SET;
        if (noFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // DEFAULT: 30000 ms (30 s) and 86400000 ms (24 h), no flags.
        map.put(defaultPriority, new j3.b_2(30000L, 86400000L, noFlags));
        a3.c_2 highestPriority = a3.c_2.HIGHEST;
        if (noFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // HIGHEST: 1000 ms (1 s) and 24 h, no flags.
        map.put(highestPriority, new j3.b_2(1000L, 86400000L, noFlags));
        a3.c_2 veryLowPriority = a3.c_2.VERY_LOW;
        if (noFlags == null) {
            throw new NullPointerException("Null flags");
        }
        j3.d_2[] flagArray = {j3.d_2.DEVICE_IDLE};
        Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flagArray)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW: 24 h for both values, with the DEVICE_IDLE flag.
        map.put(veryLowPriority, new j3.b_2(86400000L, 86400000L, idleFlags));
        // Every priority must have an entry; a priority value added without one makes this throw.
        if (map.keySet().size() < a3.c_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        return new j3.a_2(clock, map);
    }
}
