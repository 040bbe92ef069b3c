package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import java.util.Set;

/**
 * datatransport's SchedulerConfig.ConfigValue made from its delta, maximum allowed delay and flags
 * (the library's own constructor for it is not public), built into the library's value.
 */
public final class SchedulerConfigValue {
    public final SchedulerConfig.ConfigValue real;

    public SchedulerConfigValue(long delta, long maxAllowedDelay, Set<SchedulerConfig.Flag> flags) {
        this.real = SchedulerConfig.ConfigValue.builder()
                .setDelta(delta)
                .setMaxAllowedDelay(maxAllowedDelay)
                .setFlags(flags)
                .build();
    }
}
