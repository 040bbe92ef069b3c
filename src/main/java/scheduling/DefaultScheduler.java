/*
 * Scheduler that holds the executor, backend registry, work scheduler, event store and
 * synchronization guard it is built from. Each is a final field set once by the constructor, and
 * every instance shares the static logger.
 */
package scheduling;

import com.google.android.datatransport.runtime.TransportRuntime;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Plain Java implementation of the {@link Scheduler}. */
public final class DefaultScheduler implements Scheduler {

    /**
     * The logger is named after TransportRuntime's class, not this one.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard synchronizationGuard;

    /**
     * Arguments are stored exactly as passed, with no null checks, so a null collaborator is only
     * noticed by the code that later uses that field.
     */
    public DefaultScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            WorkScheduler workScheduler,
            EventStore eventStore,
            SynchronizationGuard synchronizationGuard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.synchronizationGuard = synchronizationGuard;
    }
}
