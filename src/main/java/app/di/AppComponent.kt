/*
 * Dependency graph root that owns one singleton provider per app-wide object and hands out
 * builders for the activity-retained and service scopes. Each provider is made by
 * Providers.singleton with an index, and those numbers match the branches of ModuleProvider.get.
 * For example, 0 builds the AnalyticsTracker and 14 builds the Room database. The companion
 * helpers reach the DAOs through the shared database provider.
 */
package app.di

import app.collections.FragmentContextFixes
import app.retained.ActivityRetainedBuilder
import app.service.ServiceBuilder
import com.ralneza.muvix.core.database.MuvixDatabase
import com.ralneza.muvix.core.database.dao.BlockedSubjectDao
import com.ralneza.muvix.core.database.dao.FavoriteDao
import com.ralneza.muvix.core.database.dao.WatchHistoryDao
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.Preconditions
import dagger.internal.Provider

class AppComponent(
    val applicationContextModule: ApplicationContextModule,
) : AppSingletonComponent() {
    /**
     * The numbers are not in field order: movieBoxInterceptorProvider is 1 and
     * cookieManagerProvider is 2. A new dependency needs an unused index here and a matching
     * branch in ModuleProvider.get.
     */
    val analyticsProvider: Provider<*> = Providers.singleton(this, 0)
    val systemPreferencesProvider: Provider<*> = Providers.singleton(this, 3)
    val loggingInterceptorProvider: Provider<*> = Providers.singleton(this, 4)
    val cookieManagerProvider: Provider<*> = Providers.singleton(this, 2)
    val movieBoxInterceptorProvider: Provider<*> = Providers.singleton(this, 1)

    val adManagerProvider: Provider<*> = Providers.singleton(this, 5)
    val connectivityObserverProvider: Provider<*> = Providers.singleton(this, 6)
    val movieBoxHttpClientProvider: Provider<*> = Providers.singleton(this, 10)
    val jsonProvider: Provider<*> = Providers.singleton(this, 11)
    val retrofitProvider: Provider<*> = Providers.singleton(this, 9)
    val movieApiProvider: Provider<*> = Providers.singleton(this, 8)
    val aoneroomHttpClientProvider: Provider<*> = Providers.singleton(this, 13)
    val aoneroomApiProvider: Provider<*> = Providers.singleton(this, 12)
    val movieRepositoryProvider: Provider<*> = Providers.singleton(this, 7)
    val databaseProvider: Provider<*> = Providers.singleton(this, 14)

    val plainHttpClientProvider: Provider<*> = Providers.singleton(this, 16)
    val blockedSubjectRepositoryProvider: Provider<*> = Providers.singleton(this, 15)
    val updateCheckerProvider: Provider<*> = Providers.singleton(this, 17)
    val preferencesRepositoryProvider: Provider<*> = Providers.singleton(this, 18)
    val cdnHttpClientProvider: Provider<*> = Providers.singleton(this, 19)
    val apkUpdaterProvider: Provider<*> = Providers.singleton(this, 20)

    /**
     * Returns the set held by FragmentContextFixes, with no state of its own.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return FragmentContextFixes.fixes
    }

    /**
     * Each call returns a new ActivityRetainedBuilder that keeps this component, so
     * activity-scoped graphs can reach these singletons. The service builder is created without a
     * component reference.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedBuilder(this)

    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceBuilder()

    companion object {
        // All three DAO helpers fetch the same database singleton and cast it to MuvixDatabase.
        // checkNotNullFromProvides throws if the DAO accessor returns null. ModuleProvider index
        // 15 calls this helper, so building that repository also builds the database if it does
        // not exist yet.
        fun provideBlockedSubjectDao(component: AppComponent): BlockedSubjectDao {
            val database = component.databaseProvider.get() as MuvixDatabase
            return Preconditions.checkNotNullFromProvides(database.blockedSubjectDao())
        }

        fun provideFavoriteDao(component: AppComponent): FavoriteDao {
            val database = component.databaseProvider.get() as MuvixDatabase
            return Preconditions.checkNotNullFromProvides(database.favoriteDao())
        }

        fun provideWatchHistoryDao(component: AppComponent): WatchHistoryDao {
            val database = component.databaseProvider.get() as MuvixDatabase
            return Preconditions.checkNotNullFromProvides(database.watchHistoryDao())
        }
    }
}
