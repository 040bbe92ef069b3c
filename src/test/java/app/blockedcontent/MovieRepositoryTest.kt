/*
 * Checks MovieRepository, taken from RemoteStack, against the content server's catalog: homepage
 * mapping, search, retries, detail, paging and sources. The server's failNext and expireSessions
 * inject 429 responses and lost sessions. hits counts requests, so retry counts can be checked
 * exactly. Results are read through getOrThrow, so a failed Result fails the test with its
 * exception.
 */
package app.blockedcontent

import com.ralneza.muvix.data.remote.dto.FilterRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import testing.AppTest

class MovieRepositoryTest : AppTest() {
    private val stack = RemoteStack()
    private val server = stack.server
    private val repository = stack.repository

    @Test
    fun homepageIsMappedIntoSectionsBannersAndGenres() = runBlocking {
        val home = repository.fetchHomepage().getOrThrow()
        assertEquals(listOf("Trending Now", "New Releases", "Top Rated Movies", "Popular Series"), home.sections.map { it.title })
        assertEquals("Midnight Heist", home.sections[0].items[0].title)
        // Banner items keep their own order, separate from the sections, and carry their subject
        // where present, as the third item's title shows.
        assertEquals(listOf("1002", "1001", "1004", "2001"), home.bannerItems.map { it.subjectId })
        assertEquals("Star Harbor", home.bannerItems[2].subject?.title)
        assertEquals("genre=Drama", home.categories.first { it.title == "Drama" }.url)
    }

    @Test
    fun searchFindsTitlesByTheirWords() = runBlocking {
        assertEquals(listOf("The Last Ocean", "Ocean Drift"), repository.search("ocean").getOrThrow().items.map { it.title })
        // Search matches each word regardless of case: "star HAR" finds Star Harbor.
        assertEquals(listOf("Star Harbor"), repository.search("star HAR").getOrThrow().items.map { it.title })
        assertEquals("Midnight Heist", repository.fetchEveryoneSearch().getOrThrow().first().title)
    }

    @Test
    fun aRateLimitedSearchIsRetriedTwiceAtMost() = runBlocking {
        val before = server.hits(SEARCH)
        server.failNext(SEARCH, 429)
        // One 429 followed by a success costs two requests: the failed one and one retry.
        assertEquals(listOf("Midnight Heist"), repository.search("midnight").getOrThrow().items.map { it.title })
        assertEquals(before + 2, server.hits(SEARCH))
        // Three 429s use up the first try and two retries, so the search fails with the last 429's
        // HttpException and the count goes from before + 2 to before + 5.
        server.failNext(SEARCH, 429, times = 3)
        assertEquals(429, (repository.search("midnight").exceptionOrNull() as HttpException).code())
        assertEquals(before + 5, server.hits(SEARCH))
    }

    @Test
    fun aMissingDetailIsRetriedWithFreshCookies() = runBlocking {
        val path = "ocean-drift-2001"
        assertEquals(listOf(1, 2), repository.getDetail(path).getOrThrow().resource!!.seasons.map { it.se })
        val cookie = stack.cookieManager.cookie
        // After the sessions expire, the detail still loads and the stored cookie changes, so the
        // repository fetched fresh cookies and retried.
        server.expireSessions()
        assertEquals("Ocean Drift", repository.getDetail(path).getOrThrow().subject?.title)
        assertNotEquals(cookie, stack.cookieManager.cookie)
        // An unknown path still ends in a failed Result.
        assertTrue(repository.getDetail("no-such-title-9").isFailure)
        val related = repository.getRecommendations("2001").getOrThrow().items.map { it.title }
        assertEquals(listOf("The Last Ocean", "City of Kings", "Seoul Nights"), related)
    }

    @Test
    fun filterAndTrendingComeInPages() = runBlocking {
        // With perPage 1, channel 2's two Drama titles fall on two pages: hasMore is true on the
        // first and false on the second.
        val first = repository.filter(FilterRequest(channelId = 2, genre = "Drama", perPage = 1)).getOrThrow()
        assertEquals(listOf("Ocean Drift"), first.items.map { it.title })
        assertTrue(first.pager!!.hasMore)
        val second = repository.filter(FilterRequest(page = 2, channelId = 2, genre = "Drama", perPage = 1)).getOrThrow()
        assertEquals(listOf("City of Kings"), second.items.map { it.title })
        assertFalse(second.pager!!.hasMore)
        val topRated = repository.filter(FilterRequest(channelId = 1, sort = "Rating", perPage = 3)).getOrThrow()
        assertEquals(listOf("Paper Dragons", "Star Harbor", "The Last Ocean"), topRated.items.map { it.title })
        assertEquals(listOf("Paper Dragons"), repository.filter(FilterRequest(country = "Japan", year = "2022")).getOrThrow().items.map { it.title })
        // With five a page, page 3 of trending is the last one and holds the final two titles.
        assertTrue(repository.getTrending(1, 5).getOrThrow().pager!!.hasMore)
        val last = repository.getTrending(3, 5).getOrThrow()
        assertEquals(listOf("The Silent Forest", "Shadow Files"), last.subjectList.map { it.title })
        assertFalse(last.pager!!.hasMore)
    }

    @Test
    fun sourcesComeForAnExistingEpisodeOnly() = runBlocking {
        val sources = repository.getSources("2001", "ocean-drift-2001", 2, 3).getOrThrow()
        assertEquals(listOf("480p", "720p", "1080p"), sources.downloads.map { it.qualityLabel })
        assertEquals(listOf("English", "French"), sources.captions.map { it.getDisplayName() })
        assertTrue(sources.downloads.all { "/2001/s2e3_" in it.url })
        // Each download URL names its episode (/2001/s2e3_). Season 2 has no episode 4, so that
        // call succeeds but reports no resource.
        assertFalse(repository.getSources("2001", "ocean-drift-2001", 2, 4).getOrThrow().hasResource)
    }

    companion object {
        const val SEARCH = "/api/subject/search"
    }
}
