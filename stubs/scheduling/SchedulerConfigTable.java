package scheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import java.util.Map;

/**
 * datatransport's SchedulerConfig made from a clock and a value per priority (the library's own
 * constructor for it is not public), built into the library's config.
 */
public final class SchedulerConfigTable {
    public final SchedulerConfig real;

    public SchedulerConfigTable(Clock clock, Map<Priority, SchedulerConfigValue> values) {
        SchedulerConfig.Builder builder = SchedulerConfig.builder().setClock(clock);
        for (Map.Entry<Priority, SchedulerConfigValue> entry : values.entrySet()) {
            builder.addConfig(entry.getKey(), entry.getValue().real);
        }
        this.real = builder.build();
    }
}
