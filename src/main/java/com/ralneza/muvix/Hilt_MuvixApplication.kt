package com.ralneza.muvix

import android.app.Application
import app.ads.AdManager
import app.analytics.AnalyticsTracker
import app.di.AppComponent
import app.network.MovieBoxInterceptor
import com.google.firebase.FirebaseApp
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * The base class @HiltAndroidApp gives MuvixApplication: it builds the app's component and injects
 * the application's fields inside onCreate, before the subclass's own onCreate body runs.
 */
abstract class Hilt_MuvixApplication : Application() {
    val component: AppComponent by lazy { AppComponent(ApplicationContextModule(this)) }

    override fun onCreate() {
        // On a device FirebaseInitProvider has started Firebase before this runs; Robolectric, the
        // app's host here, starts manifest providers only after onCreate, so the start is made
        // here first (a no-op when the provider already did it). AnalyticsTracker needs it.
        FirebaseApp.initializeApp(this)
        val application = this as MuvixApplication
        application.analytics = component.analyticsProvider.get() as AnalyticsTracker
        application.movieBoxInterceptor = component.movieBoxInterceptorProvider.get() as MovieBoxInterceptor
        application.unityAdsManager = component.adManagerProvider.get() as AdManager
        super.onCreate()
    }
}
