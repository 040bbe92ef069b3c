/*
 * Drives the app from home through AppDriver. A film's Play now shows the movie_play interstitial
 * before the player. A series' detail lists cast and seasons, switches seasons, and stores a
 * favourite that the Favorites screen then lists. The interstitial is caught by collecting the ad
 * manager's interstitialState on an unconfined coroutine while the click runs.
 */
package app.detail

import androidx.test.core.app.ApplicationProvider
import app.ads.ShowingState
import com.ralneza.muvix.MuvixApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppDriver
import testing.AppTest

/** The detail screen from the app's start, against the stand-in server's catalog. */
class DetailTest : AppTest() {
    @Test
    fun aFilmPlaysAfterItsInterstitialAndASeriesShowsItsSeasonsAndTheToggleStoresIt() {
        val app = AppDriver().startAtHome()
        app.expect("Trending Now")

        // A film's Play shows the "movie_play" interstitial (the Unity Ads stand-in's), then the player.
        assertTrue(app.scrollTo("The Last Ocean"))
        app.click("The Last Ocean")
        val ads = ApplicationProvider.getApplicationContext<MuvixApplication>().unityAdsManager
        val states = mutableListOf<Any>()
        // Dispatchers.Unconfined starts collecting at once, so a ShowingState emitted during the
        // click is recorded even if it is replaced before the player appears.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { ads.interstitialState.collect { states += it } }
        app.click("Play now")
        // With exact = false, a partial match on the player's "/ 0:02" time label is enough to
        // show the two-second stream has opened.
        app.expect("/ 0:02", exact = false)
        watch.cancel()
        assertTrue(states.toString(), ShowingState in states)
        assertTrue(ads.lastShownTime != 0L)
        app.back()
        app.click("Back")

        assertTrue(app.scrollTo("Ocean Drift"))
        app.click("Ocean Drift")
        app.expect("A fishing town searches for the crew of a trawler found drifting empty.")
        assertTrue(app.scrollTo("Cast"))
        assertTrue(app.scrollTo("Rhys Evans"))
        assertTrue(app.scrollTo("Season 1 · 4 episodes"))
        assertTrue(app.scrollTo("Episode 4"))
        // Season 1 has four episodes and season 2 has three, so after switching, Episode 4
        // disappears while Episode 3 remains.
        app.click("Season 1 · 4 episodes")
        app.click("Season 2 · 3 episodes")
        app.expect("Season 2 · 3 episodes")
        assertTrue(app.waitUntil { "Episode 4" !in app.screenText() && "Episode 3" in app.screenText() })

        app.click("Add to favourites")
        app.expect("Remove from favourites")
        app.click("Back")
        app.click("Settings")
        app.click("Favorites")
        app.expect("Ocean Drift")
    }
}
