package j3;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import java.util.Map;

/** datatransport's SchedulerConfig under its shortened name: a clock and a value per priority. */
public final class a_2 {
    public final SchedulerConfig real;

    public a_2(Clock clock, Map<a3.c_2, b_2> values) {
        SchedulerConfig.Builder builder = SchedulerConfig.builder().setClock(clock);
        for (Map.Entry<a3.c_2, b_2> entry : values.entrySet()) {
            builder.addConfig(entry.getKey().real, entry.getValue().real);
        }
        this.real = builder.build();
    }
}
