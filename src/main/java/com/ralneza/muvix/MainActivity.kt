/*
 * Sets up the app's launcher screen. onCreate takes the analytics tracker, system preferences
 * store and connectivity observer from the application's component, builds the view model factory
 * over that component, and only then calls super and sets the Compose content.
 */
package com.ralneza.muvix

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.analytics.AnalyticsTracker
import app.di.AppContentLambda
import app.di.ViewModelFactory
import app.network.ConnectivityObserver
import app.prefs.SystemPrefsStore
import bridge.AdaptedComposableLambda

/**
 * The launcher activity: its fields come from the app's component, its view models from
 * ViewModelFactory, and its content is AppContentLambda run through ComposableLambdaAdapter.
 */
class MainActivity : ComponentActivity() {
    lateinit var analytics: AnalyticsTracker

    lateinit var systemPreferences: SystemPrefsStore

    lateinit var connectivityObserver: ConnectivityObserver

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Every default view model lookup reads this; the lateinit field behind it must be assigned
     * before then, or the read throws.
     */
    override val defaultViewModelProviderFactory: ViewModelFactory
        get() = viewModelFactory

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = (application as MuvixApplication).component
        analytics = component.analyticsProvider.get() as AnalyticsTracker
        systemPreferences = component.systemPreferencesProvider.get() as SystemPrefsStore
        connectivityObserver = component.connectivityObserverProvider.get() as ConnectivityObserver
        viewModelFactory = ViewModelFactory(component)
        super.onCreate(savedInstanceState)
        // AppContentLambda is handed this activity, so the content can reach the fields assigned
        // above.
        setContent(content = AdaptedComposableLambda(-1452391447, AppContentLambda(this, 1), true) as @Composable () -> Unit)
    }
}
