/*
 * Reports app activity (playback, favorites, blocked content, API failures, preference changes,
 * update prompts, ads, app opens and screen views) to Firebase Analytics as named events with
 * Bundle parameters. Each track method first writes a debug line through Logger, then logs one
 * analytics event; some also update Crashlytics keys or its log so crash reports carry recent
 * context. setDeviceProperties sets user properties and default event parameters that attach to
 * events logged after it, so it belongs before tracking starts. Both SDK handles are fetched once
 * at construction and shared by every method.
 */
package app.analytics

import android.os.Build
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import logging.Logger

class AnalyticsTracker {

    val analytics: FirebaseAnalytics = Firebase.analytics
    /**
     * Returns the same instance as analytics, so both names reach one Firebase handle.
     */
    val firebaseAnalytics: FirebaseAnalytics get() = analytics
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Sets both Firebase Analytics and Crashlytics device context so every event and
     * crash report includes this info.
     */
    fun setDeviceProperties() {
        analytics.apply {
            // Version values are literals repeated in the default parameters and the log line
            // below, so a version change must update all three places.
            setUserProperty("app_version", "1.3.5")
            setUserProperty("app_version_code", "10307")
            setUserProperty("device_model", "${Build.MANUFACTURER} ${Build.MODEL}")
            setUserProperty("android_version", Build.VERSION.RELEASE)
            setUserProperty("sdk_level", Build.VERSION.SDK_INT.toString())
            // Firebase adds these parameters to every event this instance logs afterwards, so the
            // track methods need not repeat the version.
            setDefaultEventParameters(Bundle().apply {
                putString("app_version", "1.3.5")
                putInt("version_code", 10307)
            })
        }

        // Crashlytics custom keys
        crashlytics.apply {
            setCustomKey("device_model", "${Build.MANUFACTURER} ${Build.MODEL}")
            setCustomKey("android_version", Build.VERSION.RELEASE)
        }

        Logger.d("setDeviceProperties called: appVersion=1.3.5, versionCode=10307, " +
            "device=${Build.MANUFACTURER} ${Build.MODEL}, android=${Build.VERSION.RELEASE}, sdk=${Build.VERSION.SDK_INT}")
    }

    /**
     * Episode defaults to 0 but sits before required parameters, so callers that omit it must pass
     * the later arguments by name.
     */
    fun trackContentPlay(
        season: Int,
        episode: Int = 0,
        subjectId: String,
        title: String,
        quality: String,
    ) {
        Logger.d("trackContentPlay called: quality=$quality, season=$season, episode=$episode, subjectId=$subjectId, title=$title")
        analytics.logEvent("content_play", Bundle().apply {
            putString("subject_id", subjectId)
            // Keeps only the first 100 characters, so a 130-character title is sent cut to 100
            // while shorter titles pass unchanged.
            putString("title", title.take(100))
            putInt("season", season)
            putInt("episode", episode)
            putString("quality", quality)
        })
        crashlytics.apply {
            // Overwritten on every play, so a crash report shows only the latest item; for title
            // "Show", season 2 and episode 5 the key is "Show S2E5", or "Show S2E0" when episode
            // is omitted.
            setCustomKey("last_played", "$title S${season}E${episode}")
            setCustomKey("last_quality", quality)
        }
    }

    fun trackContentComplete(
        season: Int,
        episode: Int = 0,
        subjectId: String,
        title: String,
    ) {
        Logger.d("trackContentComplete called: season=$season, episode=$episode, subjectId=$subjectId, title=$title")
        analytics.logEvent("content_complete", Bundle().apply {
            putString("subject_id", subjectId)
            putString("title", title.take(100))
            putInt("season", season)
            putInt("episode", episode)
        })
    }

    fun trackContentFavorite(subjectId: String, title: String, action: String) {
        Logger.d("trackContentFavorite called: subjectId=$subjectId, title=$title, action=$action")
        analytics.logEvent("content_favorite", Bundle().apply {
            putString("subject_id", subjectId)
            putString("title", title.take(100))
            putString("action", action)
        })
    }

    fun trackBlockedContent(subjectId: String, title: String, reason: String) {
        Logger.d("trackBlockedContent called: subjectId=$subjectId, title=$title, reason=$reason")
        analytics.logEvent("blocked_content", Bundle().apply {
            putString("subject_id", subjectId)
            putString("title", title.take(100))
            putString("reason", reason)
        })
    }

    /**
     * Response body and subjectId default to empty strings, so callers that lack them still log
     * the event.
     */
    fun trackApiError(
        endpoint: String,
        errorCode: Int,
        errorMessage: String,
        apiSource: String,
        responseBody: String = "",
        subjectId: String = "",
    ) {
        Logger.d("trackApiError called: endpoint=$endpoint, code=$errorCode, message=$errorMessage, source=$apiSource, subjectId=$subjectId")
        analytics.logEvent("api_error", Bundle().apply {
            putString("endpoint", endpoint)
            putInt("error_code", errorCode)
            putString("error_message", errorMessage.take(100))
            putString("api_source", apiSource)
            // Capped at 100 characters like the error message, keeping large bodies out of the
            // event.
            putString("response_body", responseBody.take(100))
            putString("subject_id", subjectId)
        })
        // Uses the full error message, unlike the event parameter, which is cut to 100 characters.
        crashlytics.log("API error: $apiSource $endpoint → $errorCode: $errorMessage")
    }

    fun trackPreferenceChange(key: String, value: String) {
        Logger.d("trackPreferenceChange called: key=$key, value=$value")
        analytics.logEvent("preference_change", Bundle().apply {
            putString("preference_key", key)
            putString("preference_value", value)
        })
    }

    fun trackUpdatePrompt(latestVersion: String, completedAction: String) {
        Logger.d("trackUpdatePrompt called: version=$latestVersion, action=$completedAction")
        analytics.logEvent("update_prompt", Bundle().apply {
            putString("version", latestVersion)
            putString("action", completedAction)
        })
    }

    /**
     * Logs the event "ad_" + [action]; an "impression" also marks the user as having seen an ad.
     */
    fun trackAd(
        action: String,
        adType: String,
        adUnit: String,
        placement: String,
    ) {
        Logger.d("trackAd called: action=$action, adType=$adType, adUnit=$adUnit, placement=$placement")
        // The event name comes from the caller's action, so "click" becomes "ad_click".
        val eventName = "ad_$action"
        analytics.logEvent(eventName, Bundle().apply {
            putString("ad_type", adType)
            putString("ad_unit", adUnit)
            putString("placement", placement)
        })
        // Only the exact string "impression" sets the property, and nothing in this class resets
        // it to another value.
        if (action == "impression") {
            analytics.setUserProperty("has_seen_ad", "true")
        }
    }

    /**
     * Calls without an argument report the source as "launcher".
     */
    fun trackAppOpen(source: String = "launcher") {
        Logger.d("trackAppOpen: source=$source")
        analytics.logEvent("app_open", Bundle().apply {
            putString("source", source)
        })
    }

    fun trackScreenView(screenName: String) {
        Logger.d("trackScreenView: $screenName")
        analytics.logEvent("screen_view", Bundle().apply {
            putString("screen_name", screenName)
            // The class is the same literal for every screen, so only screen_name tells screens
            // apart.
            putString("screen_class", "MuvixScreen")
        })
    }

    companion object
}
