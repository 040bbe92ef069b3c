package app.di

import app.collections.FragmentContextFixFlags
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

/**
 * Holds one provider per ModuleProvider branch. The number passed with each field must equal the
 * branch that builds the type callers cast that field to; for example, cookieManagerProvider uses
 * 2, the CookieManager branch.
 */
class AppComponent(
    val applicationContextModule: ApplicationContextModule,
) : AppSingletonComponent() {
    val selfRef: AppComponent = this

    val analyticsProvider: Provider<*> = b_2.i(this, 0)
    val systemPreferencesProvider: Provider<*> = b_2.i(this, 3)
    val loggingInterceptorProvider: Provider<*> = b_2.i(this, 4)
    val cookieManagerProvider: Provider<*> = b_2.i(this, 2)
    val movieBoxInterceptorProvider: Provider<*> = b_2.i(this, 1)

    /**
     * Field names do not always match the value type. appNotifierProvider is read as AdManager
     * (5), movieRepositoryProvider as BlockedSubjectRepository (15), mediaRepositoryProvider as
     * UpdateChecker (17), storageProvider as PreferencesRepository (18) and streamClientProvider as
     * ApkUpdater (20).
     */
    val appNotifierProvider: Provider<*> = b_2.i(this, 5)
    val connectivityObserverProvider: Provider<*> = b_2.i(this, 6)
    val movieBoxHttpClientProvider: Provider<*> = b_2.i(this, 10)
    val jsonProvider: Provider<*> = b_2.i(this, 11)
    val retrofitProvider: Provider<*> = b_2.i(this, 9)
    val movieApiProvider: Provider<*> = b_2.i(this, 8)
    val authHttpClientProvider: Provider<*> = b_2.i(this, 13)
    val secondApiProvider: Provider<*> = b_2.i(this, 12)
    val repositoryProvider: Provider<*> = b_2.i(this, 7)
    val databaseProvider: Provider<*> = b_2.i(this, 14)

    val plainHttpClientProvider: Provider<*> = b_2.i(this, 16)
    val movieRepositoryProvider: Provider<*> = b_2.i(this, 15)
    val mediaRepositoryProvider: Provider<*> = b_2.i(this, 17)
    val storageProvider: Provider<*> = b_2.i(this, 18)
    val imageHttpClientProvider: Provider<*> = b_2.i(this, 19)
    val streamClientProvider: Provider<*> = b_2.i(this, 20)

    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        val count = FragmentContextFixFlags.count
        return FragmentContextFixes.fixes
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedBuilder(selfRef)

    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceBuilder()

    companion object {
        // Each helper fetches the database from databaseProvider and asks it for one DAO. A null
        // DAO throws NullPointerException.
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
