/*
 * Sets up the app when its process starts. It turns on Firebase analytics and crash reporting and
 * tags crash reports with the version. It records device properties and an app-open event. It
 * writes Unity Ads consent metadata and starts that SDK if it is not running yet. Last, it starts
 * the interceptor's own initialization on a background thread.
 */
package com.ralneza.muvix

import app.ads.AdManager
import app.analytics.AnalyticsTracker
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.unity3d.ads.UnityAds
import com.unity3d.ads.metadata.MetaData
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.network.MovieBoxInterceptor

@HiltAndroidApp
class MuvixApplication : Hilt_MuvixApplication() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var movieBoxInterceptor: MovieBoxInterceptor

    @Inject
    lateinit var unityAdsManager: AdManager

    /**
     * Hilt injects the lateinit fields inside super.onCreate(), so it must run before analytics,
     * movieBoxInterceptor or unityAdsManager are read.
     */
    override fun onCreate() {
        super.onCreate()

        // Firebase
        FirebaseApp.initializeApp(this)
        // Reads the default Firebase app straight after initializeApp, so this line depends on the
        // call above having already run.
        Logger.debug(FirebaseApp.getInstance().options.projectId)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(true)
            // The version name and code are hard-coded here and again in the final log call, so a
            // version bump has to change both places.
            setCustomKey("app_version", "1.3.5")
            setCustomKey("version_code", 10307)
        }

        // App bootstrapping
        analytics.setDeviceProperties()
        analytics.trackAppOpen()

        // Unity Ads: consent metadata is committed before initialization
        val adManager = unityAdsManager
        // The consent metadata and initialize only run while the SDK reports itself uninitialized,
        // so a running SDK is left untouched.
        if (!UnityAds.isInitialized()) {
            Logger.debug()
            val context = adManager.context
            // Each consent key gets its own MetaData instance and is committed on its own.
            val gdprData = MetaData(context)
            gdprData.set("gdpr.consent", true)
            gdprData.commit()
            val privacyData = MetaData(context)
            privacyData.set("privacy.consent", true)
            privacyData.commit()
            val ageData = MetaData(context)
            ageData.set("privacy.useroveragelimit", true)
            ageData.commit()
            // adManager is passed as the initialization listener, so it receives the SDK's
            // completion or failure callback.
            UnityAds.initialize(context, "YOUR_UNITY_GAME_ID", false, adManager)
        }

        // The scope is built here and kept nowhere, and onCreate returns without waiting, so code
        // can reach movieBoxInterceptor before initialize has finished.
        CoroutineScope(Dispatchers.IO).launch {
            movieBoxInterceptor.initialize()
        }

        Logger.debug("1.3.5", 10307)
    }
}
