/*
 * Runs the search view model and the trending paging source against a RemoteStack, whose
 * repository calls the test server and whose database is real. Subjects blocked in the database
 * must drop out of search results, and a search is kept among recent searches until it is deleted.
 * A late answer to an older search must not replace a newer one, and trending pages come back in
 * catalog order. Each wait has a ten-second timeout, so a flow that never emits fails the test
 * instead of hanging it.
 */
package app.search2

import androidx.paging.PagingSource
import app.analytics.AnalyticsTracker
import app.blockedcontent.MovieRepositoryTest.Companion.SEARCH
import app.blockedcontent.RemoteStack
import app.trending.TrendingPagingSource
import com.ralneza.muvix.core.database.entity.BlockedSubject
import com.ralneza.muvix.data.remote.dto.SubjectItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import testing.AppTest

/** The search view model and the trending pages against the stand-in server and a real database. */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchAndTrendingTest : AppTest() {
    private val stack = RemoteStack()
    private val db = stack.db
    /**
     * Set as Dispatchers.Main before each test, so the view model's coroutines run on it and its
     * scheduler owns their virtual clock. After each test it is reset and the database is closed.
     */
    private val main = UnconfinedTestDispatcher()

    @Before
    fun setUp() {
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() {
        db.close()
        Dispatchers.resetMain()
    }

    @Test
    fun aSearchShowsTheMatchingTitlesButBlockedOnesAndIsKeptAmongRecentSearches() = runBlocking {
        // Three failures is the fewest that makes a subject count as blocked.
        db.blockedSubjectDao().insert(BlockedSubject("2001", failCount = 3))
        val model = SearchViewModel(stack.repository, db.searchDao(), db.blockedSubjectDao(), AnalyticsTracker())
        // Keeps a collector on recentSearches for the whole test. It is cancelled at the end
        // because runBlocking waits for its child coroutines.
        val recent = launch { model.recentSearches.collect {} }
        withTimeout(10_000) { model.suggestions.first { it.isNotEmpty() } }
        assertEquals(6, model.suggestions.value.size)
        // The search waits until the blocked ids have loaded, so 2001 is already there to be
        // filtered out.
        withTimeout(10_000) { model._blockedIds.first { it.isNotEmpty() } }

        model.search("ocean")
        // "Ocean Drift" (2001) matches too, but is blocked.
        withTimeout(10_000) { model.results.first { it.isNotEmpty() } }
        assertEquals(listOf("The Last Ocean"), model.results.value.map { it.title })
        withTimeout(10_000) { model.resultCount.first { it == 1 } }
        assertEquals(listOf("ocean"), withTimeout(10_000) { model.recentSearches.first { it.isNotEmpty() } }.map { it.query })

        model.deleteRecentSearch("ocean")
        withTimeout(10_000) { model.recentSearches.first { it.isEmpty() } }
        recent.cancel()
    }

    @Test
    fun aNewerSearchIsNotOverwrittenByAnOlderOneThatAnswersLater() = runBlocking {
        val model = SearchViewModel(stack.repository, db.searchDao(), db.blockedSubjectDao(), AnalyticsTracker())
        val hits = stack.server.hits(SEARCH)
        // The first search is rate limited once, so its answer would come a second after the newer one's.
        stack.server.failNext(SEARCH, 429)
        model.search("ocean")
        // Waits until the first request has reached the server and been given its 429, so "heist"
        // is certainly sent second.
        withTimeout(10_000) { while (stack.server.hits(SEARCH) == hits) delay(10) }
        model.search("heist")
        withTimeout(10_000) { model.results.first { it.isNotEmpty() } }
        // The rate-limited search's one-second pause runs on the test dispatcher's clock.
        main.scheduler.advanceTimeBy(1_500)
        // Inside runBlocking this delay is real time, which gives the retried "ocean" request time
        // to answer; the results must still be "heist"'s.
        delay(1_500)
        assertEquals(listOf("Midnight Heist"), model.results.value.map { it.title })
        assertFalse(model.loading.value)
    }

    @Test
    fun trendingPagesFollowTheCatalogsOrderWithoutRepeating() = runBlocking {
        // With an empty id set nothing is left out, so Ocean Drift appears here even though the
        // first test blocks it.
        val source = TrendingPagingSource(stack.repository, emptySet<String>())
        val first = source.load(PagingSource.LoadParams.Refresh(null, 4, false)) as PagingSource.LoadResult.Page<Int, SubjectItem>
        assertEquals(listOf("Midnight Heist", "The Last Ocean", "Star Harbor", "Ocean Drift"), first.data.map { it.title })
        assertEquals(null, first.prevKey)
        // Appending from the first page's nextKey gives the next four titles, none repeated from
        // the first page.
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 4, false)) as PagingSource.LoadResult.Page<Int, SubjectItem>
        assertEquals(listOf("Paper Dragons", "City of Kings", "Laughing Lagos", "Galaxy Academy"), second.data.map { it.title })
    }
}
