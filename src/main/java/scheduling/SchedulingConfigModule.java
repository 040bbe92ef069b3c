/*
 * Builds a SchedulerConfigTable that pairs a new WallTimeClock with one SchedulerConfigValue for
 * each of the DEFAULT, HIGHEST and VERY_LOW priorities. It then checks that every Priority
 * constant received an entry.
 */
package scheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SchedulingConfigModule implements Factory<SchedulerConfigTable> {
    @Override
    public SchedulerConfigTable get() {
        WallTimeClock clock = new WallTimeClock();
        HashMap<Priority, SchedulerConfigValue> map = new HashMap<>();
        Priority defaultPriority = Priority.DEFAULT;
        Set noFlags = Collections.EMPTY_SET;
        if (noFlags == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(defaultPriority, new SchedulerConfigValue(30000L, 86400000L, noFlags));
        Priority highestPriority = Priority.HIGHEST;
        if (noFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // HIGHEST has the same second value as DEFAULT, 86400000L, but a first value of 1000L
        // instead of 30000L; both carry the empty flag set.
        map.put(highestPriority, new SchedulerConfigValue(1000L, 86400000L, noFlags));
        Priority veryLowPriority = Priority.VERY_LOW;
        if (noFlags == null) {
            throw new NullPointerException("Null flags");
        }
        SchedulerConfig.Flag[] flagArray = {SchedulerConfig.Flag.DEVICE_IDLE};
        // VERY_LOW is the only priority that requires DEVICE_IDLE, held in an unmodifiable set
        // copied from the one-element array.
        Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flagArray)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(veryLowPriority, new SchedulerConfigValue(86400000L, 86400000L, idleFlags));
        // If a Priority constant is added without a matching put, every get() throws
        // IllegalStateException.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        return new SchedulerConfigTable(clock, map);
    }
}
