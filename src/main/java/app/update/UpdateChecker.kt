package app.update

import androidx.core.content.pm.PackageInfoCompat
import app.prefs.SystemPrefsStore
import com.ralneza.muvix.core.update.CFUpdateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Asks the update server for the latest release and compares it with the installed version.
 */
class UpdateChecker(
    private val httpClient: OkHttpClient,
    private val systemPreferencesStore: SystemPrefsStore,
) {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The last answer; a check that isn't forced returns it instead of asking again.
     */
    @Volatile
    private var lastInfo: UpdateInfo? = null

    /**
     * Any failure (offline, bad answer, server error) reads as no update, so startup goes on.
     */
    suspend fun checkForUpdate(forceCheck: Boolean = false): UpdateInfo {
        if (!forceCheck) lastInfo?.let { return it }
        val info = try {
            val release = fetchLatest()
            val installed = installedVersionCode()
            val newer = release.error == null && release.versionCode > installed
            Logger.d("checkForUpdate: latest=${release.versionCode} installed=$installed")
            UpdateInfo(
                available = newer,
                mandatory = newer && release.forceUpdate,
                versionName = release.versionName,
                versionCode = release.versionCode,
                releaseNotes = release.releaseNotes,
                downloadUrl = release.apkUrl,
                fileName = release.apkUrl.substringAfterLast('/').ifEmpty { "update.apk" },
                sizeBytes = release.apkSize,
                sha256 = release.apkSha256,
            )
        } catch (e: Exception) {
            Logger.e("checkForUpdate: ${e.message}", e)
            return UpdateInfo()
        }
        lastInfo = info
        return info
    }

    private suspend fun fetchLatest(): CFUpdateResponse = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(UPDATE_URL).header("Accept", "application/json").build()
        httpClient.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) error("HTTP ${response.code}")
            json.decodeFromString(CFUpdateResponse.serializer(), body)
        }
    }

    private fun installedVersionCode(): Long {
        val context = systemPreferencesStore.context
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    }

    companion object {
        const val UPDATE_URL = "https://update.example/api/latest"
    }
}
