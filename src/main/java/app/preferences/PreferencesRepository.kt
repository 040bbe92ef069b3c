/*
 * Keeps the user's playback settings in the "settings" preferences DataStore attached to Context.
 * PreferencesRepository maps the stored preferences into PlaybackPreferences, filling in defaults
 * for missing keys, and writes each key on its own. DataFlow exposes only the subtitle setting.
 * Reads are flows that emit again after every edit.
 */
package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import datastore.ContextNoOpCallback
import datastore.DataStoreDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The user's settings. */
val Context.dataStore: DataStore<Preferences> by DataStoreDelegate(
    "settings",
    null,
    ContextNoOpCallback,
    CoroutineScope(Dispatchers.IO + SupervisorJob()),
)

/**
 * The key strings are the names the values are stored under, so renaming one makes earlier saved
 * values unreachable and reads fall back to the defaults.
 */
val DEFAULT_QUALITY = stringPreferencesKey("default_quality")
val DEFAULT_SUBTITLE = stringPreferencesKey("default_subtitle")

data class PlaybackPreferences(
    val defaultQuality: String,
    val defaultSubtitle: String,
)

/** Playback settings, 720p and English until the user picks others. */
class PreferencesRepository(val context: Context) {
    // Each emission of the store's data becomes a new PlaybackPreferences. A key that was never
    // saved yields its default, so a fresh install reads ("720p", "English").
    val settingsFlow: Flow<PlaybackPreferences> = context.dataStore.data.map {
        PlaybackPreferences(it[DEFAULT_QUALITY] ?: "720p", it[DEFAULT_SUBTITLE] ?: "English")
    }

    // Suspends until the edit is written. Only the quality key changes, so the saved subtitle
    // stays as it was.
    suspend fun saveDefaultQuality(quality: String) {
        context.dataStore.edit { it[DEFAULT_QUALITY] = quality }
    }

    suspend fun saveDefaultSubtitle(subtitle: String) {
        context.dataStore.edit { it[DEFAULT_SUBTITLE] = subtitle }
    }
}

/** One setting read from the settings data (kind 5: the default subtitle language). */
class DataFlow(data: Flow<Preferences>, val kind: Int) : Flow<String> by data.map({ it[DEFAULT_SUBTITLE] ?: "English" })
