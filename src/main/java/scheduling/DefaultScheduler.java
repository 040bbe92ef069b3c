package scheduling;

import d3.s_2;

import e3.f_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Plain Java implementation of the {@link Scheduler}. */
public final class DefaultScheduler implements Scheduler {

    /**
     * The logger is named after s_2's class, not this one.
     */
    public static final Logger logger = Logger.getLogger(s_2.class.getName());

    public final Executor executor;
    public final f_2 sendingGuard;
    public final j3.c_2 eventStore;
    public final k3.d_2 workInitializer;
    public final l3.c_2 synchronizationGuard;

    /**
     * Only stores its collaborators; the constructor does no other work.
     */
    public DefaultScheduler(
            Executor executor,
            f_2 sendingGuard,
            j3.c_2 eventStore,
            k3.d_2 workInitializer,
            l3.c_2 synchronizationGuard) {
        this.executor = executor;
        this.sendingGuard = sendingGuard;
        this.eventStore = eventStore;
        this.workInitializer = workInitializer;
        this.synchronizationGuard = synchronizationGuard;
    }
}
