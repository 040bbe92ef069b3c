package j3;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import java.util.EnumSet;
import java.util.Set;

/**
 * datatransport's SchedulerConfig.ConfigValue under its shortened name: delta, maximum allowed
 * delay and flags, built into the library's own value.
 */
public final class b_2 {
    public final SchedulerConfig.ConfigValue real;

    public b_2(long delta, long maxAllowedDelay, Set<d_2> flags) {
        Set<SchedulerConfig.Flag> realFlags = EnumSet.noneOf(SchedulerConfig.Flag.class);
        for (d_2 flag : flags) {
            realFlags.add(flag.real);
        }
        this.real = SchedulerConfig.ConfigValue.builder()
                .setDelta(delta)
                .setMaxAllowedDelay(maxAllowedDelay)
                .setFlags(realFlags)
                .build();
    }
}
