package j3;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

/** datatransport's SchedulerConfig.Flag under its shortened name; {@link #real} is the library's constant. */
public enum d_2 {
    NETWORK_UNMETERED(SchedulerConfig.Flag.NETWORK_UNMETERED),
    DEVICE_IDLE(SchedulerConfig.Flag.DEVICE_IDLE),
    DEVICE_CHARGING(SchedulerConfig.Flag.DEVICE_CHARGING);

    public final SchedulerConfig.Flag real;

    d_2(SchedulerConfig.Flag real) {
        this.real = real;
    }
}
