package com.ralneza.muvix

import android.app.Application
import app.ads.AdManager
import app.analytics.AnalyticsTracker
import app.di.AppComponent
import app.network.MovieBoxInterceptor
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * The base class @HiltAndroidApp gives MuvixApplication: it builds the app's component and injects
 * the application's fields inside onCreate, before the subclass's own onCreate body runs.
 */
abstract class Hilt_MuvixApplication : Application() {
    val component: AppComponent by lazy { AppComponent(ApplicationContextModule(this)) }

    override fun onCreate() {
        val application = this as MuvixApplication
        application.analytics = component.analyticsProvider.get() as AnalyticsTracker
        application.repository = component.movieBoxInterceptorProvider.get() as MovieBoxInterceptor
        application.unityAdsManager = component.appNotifierProvider.get() as AdManager
        super.onCreate()
    }
}
