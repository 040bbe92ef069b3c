/*
 * Checks BlockedSubjectRepository's six-hour list sync and its user reports, using the server,
 * database and preferences that RemoteStack builds. lastSync writes the LAST_BLOCKLIST_SYNC time
 * into preferences, or removes it, so each syncIfStale call can be steered into or out of a fetch.
 * server.hits counts the list fetches.
 */
package app.blockedcontent

import androidx.datastore.preferences.core.edit
import app.prefs.LAST_BLOCKLIST_SYNC
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class BlockedSubjectRepositoryTest : AppTest() {
    private val stack = RemoteStack()
    private val server = stack.server
    private val db = stack.db
    private val dao = db.blockedSubjectDao()

    // ModuleProvider branch 15
    private val repository = BlockedSubjectRepository(
        blockedDao = dao,
        httpClient = stack.plainClient,
        systemPreferencesStore = stack.prefs,
    )

    @After
    fun close() = db.close()

    /**
     * A null agoMs removes the key, as if no sync had ever run; any other value stores the time
     * agoMs milliseconds before now.
     */
    private suspend fun lastSync(agoMs: Long?) = stack.prefs.store.edit {
        if (agoMs == null) it.remove(LAST_BLOCKLIST_SYNC) else it[LAST_BLOCKLIST_SYNC] = System.currentTimeMillis() - agoMs
    }

    /**
     * Gives the reason stored on the subject's block row, or null when the DAO returns no row for
     * the current time.
     */
    private suspend fun reason(id: String) = dao.getBlockedSubject(id, System.currentTimeMillis())?.reason

    @Test
    fun theListSyncsAtMostEverySixHoursAndAReportJoinsIt() = runBlocking {
        // The counts are kept relative to the hits already made, so earlier traffic to the server
        // does not affect the checks.
        val hits = server.hits(LIST)
        lastSync(null)
        repository.syncIfStale()
        assertEquals(hits + 1, server.hits(LIST))
        assertEquals("global_blocklist", reason("2005"))

        assertTrue(repository.reportSubject("1003", "source_error").isSuccess)
        assertEquals("user_reported", reason("1003"))
        assertTrue(server.isBlocked("1003"))
        // The report's response is closed, so its connection is free again.
        val pool = stack.plainClient.connectionPool
        // With every pooled connection idle, no response is still holding one.
        assertEquals(pool.connectionCount(), pool.idleConnectionCount())

        // Right after a sync this call fetches nothing, and the same holds at one minute short of
        // six hours.
        repository.syncIfStale()
        lastSync(SIX_HOURS - 60_000)
        repository.syncIfStale()
        assertEquals(hits + 1, server.hits(LIST))
        assertEquals("user_reported", reason("1003"))

        // At six hours the sync is stale again, and the fresh list replaces the report's
        // user_reported reason with global_blocklist.
        lastSync(SIX_HOURS)
        repository.syncIfStale()
        assertEquals(hits + 2, server.hits(LIST))
        assertEquals("global_blocklist", reason("1003"))
    }

    private companion object {
        const val LIST = "/api/blocked-content/list"
        const val SIX_HOURS = 6 * 60 * 60 * 1000L
    }
}
