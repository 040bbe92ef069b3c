/*
 * Factory for DefaultScheduler that keeps one Provider per constructor argument and builds a
 * scheduler on demand. The constructor only stores the providers, and they are queried only inside
 * get(), so creating the factory never asks them for values.
 */
package scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DefaultScheduler_Factory implements Factory<DefaultScheduler> {
    public final Provider<Executor> executorProvider;
    public final Provider<BackendRegistry> backendRegistryProvider;
    public final Provider<WorkScheduler> workSchedulerProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<SynchronizationGuard> synchronizationGuardProvider;

    public DefaultScheduler_Factory(
            Provider<Executor> executorProvider,
            Provider<BackendRegistry> backendRegistryProvider,
            Provider<WorkScheduler> workSchedulerProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<SynchronizationGuard> synchronizationGuardProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.synchronizationGuardProvider = synchronizationGuardProvider;
    }

    /**
     * Each call constructs a new DefaultScheduler and queries every provider again; whether
     * schedulers share collaborators depends on what those providers return.
     */
    @Override
    public DefaultScheduler get() {
        // Provider values are passed in the constructor's order: executor, backend registry, work
        // scheduler, event store, then synchronization guard.
        return new DefaultScheduler(
                (Executor) executorProvider.get(),
                (BackendRegistry) backendRegistryProvider.get(),
                (WorkScheduler) workSchedulerProvider.get(),
                (EventStore) eventStoreProvider.get(),
                (SynchronizationGuard) synchronizationGuardProvider.get());
    }
}
