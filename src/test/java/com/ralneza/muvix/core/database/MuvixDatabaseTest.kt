/*
 * Exercises the DAOs of the application's own Room database and its two DataStore-backed
 * preference stores, each test on the fresh install that AppTest prepares. Rows are written
 * through a DAO and read back through its one-shot queries and flows. The tests check replacement
 * by key, ordering, filtering by time and failure count, and deletion.
 */
package com.ralneza.muvix.core.database

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.ralneza.muvix.MuvixApplication
import app.preferences.PreferencesRepository
import app.prefs.LAST_BLOCKLIST_SYNC
import app.prefs.SystemPrefsStore
import com.ralneza.muvix.core.database.entity.BlockedSubject
import com.ralneza.muvix.core.database.entity.CachedHomepage
import com.ralneza.muvix.core.database.entity.Favorite
import com.ralneza.muvix.core.database.entity.RecentSearch
import com.ralneza.muvix.core.database.entity.WatchHistory
import com.ralneza.muvix.data.remote.dto.HomepageResponse
import com.ralneza.muvix.data.remote.dto.OperatingItem
import com.ralneza.muvix.data.remote.dto.SubjectItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class MuvixDatabaseTest : AppTest() {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // The application's own, from ModuleProvider's branch 14.
    private val db = (context as MuvixApplication).component.databaseProvider.get() as MuvixDatabase

    @After
    fun close() = db.close()

    @Test
    fun watchHistoryIsSavedReadListedNewestFirstRemovedAndCleared() = runBlocking {
        val dao = db.watchHistoryDao()
        val old = WatchHistory("a", "Old", null, 10, 100, watchedAt = 1)
        dao.save(old)
        dao.save(WatchHistory("b", "New", "cover", 20, 200, watchedAt = 2))
        // Saving "a" again replaces its row: the read gives position 30, and the list still has
        // only two entries.
        dao.save(old.copy(positionMs = 30))
        assertEquals(30L, dao.getById("a")?.positionMs)
        // Newest first by watchedAt: b (2) comes before a (1).
        assertEquals(listOf("b", "a"), dao.observeAll().first().map { it.subjectId })
        // old still carries position 10, yet the stored row with 30 is removed.
        dao.delete(old)
        assertNull(dao.getById("a"))
        dao.clearAll()
        assertTrue(dao.observeAll().first().isEmpty())
    }

    @Test
    fun favouriteTogglesThroughItsFlow() = runBlocking {
        val dao = db.favoriteDao()
        val seen = MutableStateFlow<Boolean?>(null)
        // Collected on Dispatchers.IO so values land in seen while this thread waits in first.
        // seen starts as null, so the first wait is for the flow's first value, which is false
        // before the insert.
        val watching = launch(Dispatchers.IO) { dao.observeFavorite("s1").collect { seen.value = it } }
        assertFalse(withTimeout(10_000) { seen.first { it != null } }!!)
        dao.insert(Favorite("s1", SubjectItem(subjectId = "s1", title = "Dune")))
        assertTrue(withTimeout(10_000) { seen.first { it == true } }!!)
        watching.cancel()
        // The stored Favorite keeps its SubjectItem, which is read back with its title.
        assertEquals("Dune", dao.observeFavorites().first().single().data.title)
        dao.deleteById("s1")
        assertFalse(dao.observeFavorite("s1").first())
    }

    @Test
    fun recentSearchesKeepOneRowPerQuery() = runBlocking {
        val dao = db.searchDao()
        dao.insert(RecentSearch("dune", 1))
        dao.insert(RecentSearch("alien", 2))
        // Inserting "dune" again at time 3 leaves one row for it, now the newest: dune (3) comes
        // before alien (2).
        dao.insert(RecentSearch("dune", 3))
        assertEquals(listOf("dune", "alien"), dao.observeRecentSearches().first().map { it.query })
        dao.deleteByQuery("dune")
        assertEquals(listOf("alien"), dao.observeRecentSearches().first().map { it.query })
        dao.clearAll()
        assertTrue(dao.observeRecentSearches().first().isEmpty())
    }

    @Test
    fun blockedSubjectsCountOnlyFromThreeFailuresUntilTheyExpire() = runBlocking {
        val dao = db.blockedSubjectDao()
        dao.insert(BlockedSubject("few", "timeout", failCount = 2, expiresAt = 1_000))
        dao.insert(BlockedSubject("many", "not_found", failCount = 3, expiresAt = 1_000))
        dao.insert(BlockedSubject("gone", "not_found", failCount = 5, expiresAt = 500))
        // At now 600: few has 2 failures, below the three that count; many has 3 and expires at
        // 1000; gone expired at 500. Only many is listed.
        assertEquals(listOf("many"), dao.observeBlockedSubjects(now = 600).first())
        // The single lookup ignores the failure count, so few is found, but it still honours
        // expiry, so gone is not.
        assertEquals(2, dao.getBlockedSubject("few", 600)?.failCount)
        assertNull(dao.getBlockedSubject("gone", 600))
        dao.deleteOlderThan(600)
        // At now 0, gone would count again if it were still stored; deleteOlderThan(600) removed
        // it, and few stays out because of its count.
        assertEquals(listOf("many"), dao.observeBlockedSubjects(now = 0).first())
    }

    @Test
    fun homepageCacheIsWrittenReadBackAndCleared() = runBlocking {
        val dao = db.cacheDao()
        assertNull(dao.getCachedHomepage())
        // Only operatingList is written; after the round trip its title is read back through
        // sections.
        val page = HomepageResponse(operatingList = listOf(OperatingItem(type = "SUBJECTS_MOVIE", title = "Trending")))
        dao.insert(CachedHomepage(data = page))
        assertEquals("Trending", dao.getCachedHomepage()?.data?.sections?.single()?.title)
        dao.clearCache()
        assertNull(dao.getCachedHomepage())
    }

    @Test
    fun preferencesAreWrittenAndReadBack() = runBlocking {
        val settings = PreferencesRepository(context)
        settings.saveDefaultQuality("1080p")
        assertEquals("1080p", settings.settingsFlow.first().defaultQuality)
        val system = SystemPrefsStore(context)
        // Writes a key of the system store directly through its DataStore.
        system.store.edit { it[LAST_BLOCKLIST_SYNC] = 42L }
        assertEquals(42L, system.store.data.first()[LAST_BLOCKLIST_SYNC])
        // getReady stays false on a fresh install, even after another key has been written.
        assertFalse(system.getReady())
    }
}
