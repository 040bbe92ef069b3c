package app.network

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.prefs.SystemPrefsStore
import app.prefs.systemDataStore
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Holds the web player's session cookie, which MovieApi's calls need. prepare() takes it from the
 * site's start page once and keeps it in the system DataStore across starts; reset() drops it, so
 * the next prepare() fetches a fresh one.
 */
class CookieManager(
    private val httpClient: OkHttpClient,
    private val systemPreferencesStore: SystemPrefsStore,
) {
    /**
     * The Cookie header value, "name=value; name2=value2", or null before prepare().
     */
    @Volatile
    var cookie: String? = null
        private set

    suspend fun prepare() {
        if (cookie != null) return
        val store = systemPreferencesStore.context.systemDataStore
        val saved = store.data.first()[SESSION_COOKIE]
        if (saved != null) {
            cookie = saved
            return
        }
        val fetched = withContext(Dispatchers.IO) {
            val request = Request.Builder().url(BaseUrls.baseUrl()).build()
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Cookie request failed: HTTP ${response.code}")
                response.headers("Set-Cookie").joinToString("; ") { it.substringBefore(';') }
            }
        }
        if (fetched.isEmpty()) throw IOException("No session cookie received")
        store.edit { it[SESSION_COOKIE] = fetched }
        cookie = fetched
    }

    suspend fun reset() {
        cookie = null
        systemPreferencesStore.context.systemDataStore.edit { it.remove(SESSION_COOKIE) }
    }

    private companion object {
        val SESSION_COOKIE = stringPreferencesKey("movie_box_cookie")
    }
}
