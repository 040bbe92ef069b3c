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

/**
 * Holds one provider per ModuleProvider branch. The number passed with each field must equal the
 * branch that builds the type callers cast that field to; for example, cookieManagerProvider uses
 * 2, the CookieManager branch.
 */
class AppComponent(
    val applicationContextModule: ApplicationContextModule,
) : AppSingletonComponent() {
    val analyticsProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 0)
    val systemPreferencesProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 3)
    val loggingInterceptorProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 4)
    val cookieManagerProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 2)
    val movieBoxInterceptorProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 1)

    val adManagerProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 5)
    val connectivityObserverProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 6)
    val movieBoxHttpClientProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 10)
    val jsonProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 11)
    val retrofitProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 9)
    val movieApiProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 8)
    val aoneroomHttpClientProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 13)
    val aoneroomApiProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 12)
    val movieRepositoryProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 7)
    val databaseProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 14)

    val plainHttpClientProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 16)
    val blockedSubjectRepositoryProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 15)
    val updateCheckerProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 17)
    val preferencesRepositoryProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 18)
    val cdnHttpClientProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 19)
    val apkUpdaterProvider: Provider<*> = androidx.media3.common.util.b_2.i(this, 20)

    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return FragmentContextFixes.fixes
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedBuilder(this)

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
