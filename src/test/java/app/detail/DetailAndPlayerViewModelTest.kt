/*
 * Builds SubjectViewModel and PlayerViewModel by hand from RemoteStack's repository, its
 * preferences and the real database's DAOs, then waits on their flows with first and withTimeout.
 * setMain installs an UnconfinedTestDispatcher for Dispatchers.Main. tearDown closes the database
 * and restores Main after each test. Database writes that land later are awaited by polling the
 * DAO every 20 ms.
 */
package app.detail

import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker
import app.blockedcontent.BlockedSubjectRepository
import app.blockedcontent.RemoteStack
import app.player2.PlayerViewModel
import app.preferences.PreferencesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import testing.AppTest

/** The detail and player view models against the stand-in server and a real database. */
@OptIn(ExperimentalCoroutinesApi::class)
class DetailAndPlayerViewModelTest : AppTest() {
    private val stack = RemoteStack()
    private val db = stack.db
    private val analytics = AnalyticsTracker()

    @Before
    fun setUp() {
        // Coroutines launched on Dispatchers.Main now run eagerly in the calling thread instead of
        // needing a main looper.
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    @After
    fun tearDown() {
        db.close()
        Dispatchers.resetMain()
    }

    /**
     * The subject id arrives through SavedStateHandle under "subjectId".
     */
    private fun detail(id: String) = SubjectViewModel(
        stack.repository,
        db.favoriteDao(),
        db.blockedSubjectDao(),
        BlockedSubjectRepository(db.blockedSubjectDao(), stack.plainClient, stack.prefs),
        analytics,
        SavedStateHandle(mapOf("subjectId" to id)),
    )

    /**
     * cdnUrl and title are passed URL-encoded, and season and episode choose which episode the
     * player opens.
     */
    private fun player(season: Int, episode: Int) = PlayerViewModel(
        db.watchHistoryDao(),
        stack.repository,
        analytics,
        PreferencesRepository(stack.context),
        OkHttpClient(),
        SavedStateHandle(
            mapOf(
                "subjectId" to "2001", "cdnUrl" to "https%3A%2F%2Fcdn", "title" to "Ocean%20Drift",
                "season" to season, "episode" to episode, "detailPath" to "ocean-drift-2001",
            ),
        ),
    )

    @Test
    fun aSeriesDetailLoadsItsSeasonsAndItsFavouriteAndPlayEventFollow() = runBlocking {
        val viewModel = detail("2001")
        viewModel.loadDetail()
        // Waits for the first state that isn't DetailLoading; the cast fails the test if that
        // state is DetailError.
        val loaded = withTimeout(10_000) { viewModel.state.first { it !is DetailLoading } } as DetailSuccess
        assertEquals("Ocean Drift", loaded.response.subject?.title)
        assertEquals(listOf(1, 2), loaded.response.resource!!.seasons.map { it.se })

        viewModel.toggleFavorite()
        assertTrue(db.favoriteDao().observeFavorite("2001").first())

        viewModel.loadSources("ocean-drift-2001", 2, 1)
        // The event is read straight after loadSources, so it must already be set when that call
        // returns.
        val play = viewModel.playEvent.value!!
        assertEquals(listOf(2, 1, "ocean-drift-2001"), listOf(play.season, play.episode, play.detailPath))
        assertTrue(play.cdnUrl, "/2001/s2e1_" in play.cdnUrl)
    }

    @Test
    fun aMissingSubjectShowsTheErrorAndIsRecorded() = runBlocking {
        val viewModel = detail("no-such-subject")
        viewModel.loadDetail()
        assertTrue(withTimeout(10_000) { viewModel.state.first { it !is DetailLoading } } is DetailError)
        val recorded = withTimeout(10_000) {
            // A failed detail load records a blocked-subject row with failCount 1. The loop polls
            // every 20 ms because the row is written after the error state appears.
            var row = db.blockedSubjectDao().getBlockedSubject("no-such-subject", System.currentTimeMillis())
            while (row == null) {
                delay(20)
                row = db.blockedSubjectDao().getBlockedSubject("no-such-subject", System.currentTimeMillis())
            }
            row
        }
        assertEquals(1, recorded.failCount)
    }

    @Test
    fun theProgressSavedIsWhereTheNextStartResumesAndNextEpisodeSwitchesTheStream() = runBlocking {
        val first = player(2, 1)
        withTimeout(10_000) { first.sources.first { it.isNotEmpty() } }
        assertEquals(listOf("480p", "720p", "1080p"), first.sources.value.map { it.qualityLabel })
        // Saves a position of 60,000 ms in a 600,000 ms episode.
        first.saveProgress(60_000L, 600_000L)
        withTimeout(10_000) { while (db.watchHistoryDao().getById("2001") == null) delay(20) }
        assertEquals(60_000L, db.watchHistoryDao().getById("2001")!!.positionMs)

        // A second player for the same episode reads the saved history, so its position becomes
        // 60,000 ms.
        val second = player(2, 1)
        assertEquals(60_000L, withTimeout(10_000) { second.position.first { it > 0L } })
        // Episode 1 of season 2 has a next episode. playNextEpisode moves to episode 2, whose
        // stream URL contains /2001/s2e2_ and whose title ends in S2E2.
        withTimeout(10_000) { second.hasNextEpisode.first { it } }
        second.playNextEpisode()
        val next = withTimeout(10_000) { second.qualityUrl.first { "/2001/s2e2_" in it } }
        assertTrue(next, second.currentTitle.value.endsWith("S2E2"))
    }
}
