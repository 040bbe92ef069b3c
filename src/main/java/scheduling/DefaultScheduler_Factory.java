package scheduling;

import d3.t_2;

import e3.f_2;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Each get() builds a new DefaultScheduler, reading every dependency from its provider at that
 * moment.
 */
public final class DefaultScheduler_Factory implements f3.b_2 {
    public final Provider<Executor> executorProvider;
    public final Provider<f_2> guardProvider;
    /**
     * A t_2 rather than a javax Provider, but read the same way through get().
     */
    public final t_2 eventStoreProvider;
    public final Provider<k3.d_2> workInitializerProvider;
    public final Provider<l3.c_2> synchronizationGuardProvider;

    public DefaultScheduler_Factory(
            Provider<Executor> executorProvider,
            Provider<f_2> guardProvider,
            t_2 eventStoreProvider,
            Provider<k3.d_2> workInitializerProvider,
            Provider<l3.c_2> synchronizationGuardProvider) {
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workInitializerProvider = workInitializerProvider;
        this.synchronizationGuardProvider = synchronizationGuardProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the DefaultScheduler constructor; the casts fail at runtime if
        // a provider yields the wrong type.
        return new DefaultScheduler(
                (Executor) executorProvider.get(),
                (f_2) guardProvider.get(),
                (j3.c_2) eventStoreProvider.get(),
                (k3.d_2) workInitializerProvider.get(),
                (l3.c_2) synchronizationGuardProvider.get());
    }
}
