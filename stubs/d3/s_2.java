package d3;

/**
 * datatransport's TransportRuntime under its shortened name; DefaultScheduler names its logger
 * after it.
 */
public final class s_2 {
    private s_2() {
    }
}
