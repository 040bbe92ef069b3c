package scheduling;

/**
 * datatransport's Scheduler as the app's copy of DefaultScheduler sees it: that copy keeps only
 * the constructor and fields, none of the library's schedule().
 */
public interface Scheduler {
}
