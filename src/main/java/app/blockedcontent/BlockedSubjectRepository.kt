/*
 * Keeps a local table of blocked subjects in step with a remote blocklist, and sends user reports
 * about single subjects. syncIfStale reads the last sync time from the system DataStore and
 * returns early if it is under six hours old. Otherwise it fetches the list on the IO dispatcher,
 * marks each listed subject as global_blocklist with failCount 99, and only then stores the new
 * time. reportSubject blocks the subject locally before it posts the report. Both methods log
 * failures instead of throwing, and reportSubject also returns them as a Result.
 */
package app.blockedcontent

import androidx.datastore.preferences.core.edit
import logging.Logger
import app.prefs.LAST_BLOCKLIST_SYNC
import app.prefs.SystemPrefsStore
import app.prefs.systemDataStore
import com.ralneza.muvix.core.database.dao.BlockedSubjectDao
import com.ralneza.muvix.core.database.entity.BlockedSubject
import com.ralneza.muvix.data.repository.BlockedListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class BlockedSubjectRepository(
    blockedDao: BlockedSubjectDao,
    httpClient: OkHttpClient,
    systemPreferencesStore: SystemPrefsStore,
) {
    private val blockedSubjectDao = blockedDao
    private val client = httpClient
    private val systemPrefs = systemPreferencesStore

    /**
     * ignoreUnknownKeys lets the server add fields that BlockedListResponse does not declare
     * without breaking decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun syncIfStale() {
        val lastSync = systemPrefs.context.systemDataStore.data
            .map { it[LAST_BLOCKLIST_SYNC] ?: 0L }
            .first()
        val now = System.currentTimeMillis()
        val elapsed = now - lastSync
        // The limit is 21,600,000 ms and fits in an Int. For example, a sync 2 hours ago gives
        // elapsed 7,200,000, so the call skips and logs "120 min ago".
        if (elapsed < 6 * 60 * 60 * 1000) {
            Logger.d { "Blocked-subject list synced ${elapsed / 60_000} min ago, skipping" }
            return
        }

        withContext(Dispatchers.IO) {
            try {
                Logger.d { "Fetching blocked-subject list" }
                val request = Request.Builder()
                    .url("https://blocklist.example/api/blocked-content/list")
                    .header("Accept", "application/json")
                    .build()
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) {
                    Logger.e { "Failed to fetch blocklist - HTTP ${response.code}" }
                    response.close()
                    return@withContext
                }
                // When there is no body, the sync ends without updating the timestamp, so the next
                // call tries again.
                val body = response.body?.string() ?: return@withContext
                val parsed = json.decodeFromString(BlockedListResponse.serializer(), body)
                // A non-zero code counts as failure, and the stored sync time is left unchanged.
                if (parsed.code != 0) {
                    Logger.e { "Blocked-list API returned code ${parsed.code}" }
                    return@withContext
                }
                Logger.d { "Received ${parsed.subjects.size} blocked subjects" }
                for (subjectId in parsed.subjects) {
                    val existing = blockedSubjectDao.getBlockedSubject(subjectId, now)
                    if (existing == null) {
                        blockedSubjectDao.insert(
                            BlockedSubject(
                                subjectId = subjectId,
                                reason = "global_blocklist",
                                failCount = 99
                            )
                        )
                    } else if (existing.reason != "global_blocklist") {
                        // Rows already marked global_blocklist are skipped. Others get that reason
                        // and failCount 99.
                        blockedSubjectDao.insert(
                            existing.copy(
                                reason = "global_blocklist",
                                failCount = 99
                            )
                        )
                    }
                }
                // The time is written only after every subject is processed, so an exception
                // part-way through leaves the old time and causes a retry.
                systemPrefs.context.systemDataStore.edit { it[LAST_BLOCKLIST_SYNC] = now }
                Logger.d { "Blocked-subject sync finished" }
            } catch (e: Exception) {
                Logger.e { "Blocked-subject sync failed: ${e.message}" }
            }
        }
    }

    suspend fun reportSubject(subjectId: String, reason: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                Logger.d { "Reporting subject $subjectId (reason=$reason)" }

                // The stored reason is always "user_reported"; the caller's reason is sent only to
                // the server.
                val blocked = BlockedSubject(
                    subjectId = subjectId,
                    reason = "user_reported",
                    failCount = 99
                )
                // The insert happens before the network call, so the subject stays blocked locally
                // even if the report fails.
                blockedSubjectDao.insert(blocked)

                val jsonBody = buildJsonObject {
                    put("id", subjectId)
                    put("reason", reason)
                }.toString()
                val body = jsonBody.toRequestBody("application/json".toMediaType())
                val request = Request.Builder()
                    .url("https://blocklist.example/api/blocked-content/report")
                    .post(body)
                    .build()

                val response = client.newCall(request).execute()
                // The body is not read; closing it frees the connection.
                response.close()
                if (response.isSuccessful) {
                    Logger.d { "Report sent successfully" }
                    Result.success(Unit)
                } else {
                    val msg = "Report failed: HTTP ${response.code}"
                    Logger.e { msg }
                    Result.failure(Exception(msg))
                }
            } catch (e: Exception) {
                Logger.e { "Report error: ${e.message}" }
                // Errors are returned in the Result, so callers must check it instead of catching.
                Result.failure(e)
            }
        }
    }
}
