/*
 * Turns seven player arguments into one route string of the form
 * player/{subjectId}?cdnUrl=…&title=…&coverUrl=…&season=…&episode=…&detailPath=… and passes it to
 * NavHostController.navigate; NavRouteContent's screenIndex 0 branch creates it and remembers one
 * instance per navigator.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavHostController

/**
 * Builds the player route and navigates to it. cdnUrl, title and coverUrl are
 * percent-encoded twice, detailPath once.
 */
class PlayerRouteHandler(
    private val navigator: NavHostController
) : Function7<String, String, String?, String?, Int, Int, String?, Unit> {
    override fun invoke(
        subjectId: String,
        cdnUrl: String,
        title: String?,
        coverUrl: String?,
        season: Int,
        episode: Int,
        detailPath: String?
    ) {
        val encodedCdn = Uri.encode(cdnUrl)
        val encodedTitle = Uri.encode(title)
        val encodedCover = Uri.encode(coverUrl)
        val route = buildString {
            append("player/")
            append(subjectId)
            append("?cdnUrl=")
            // Worked example: cdnUrl "a b" becomes "a%20b" after the first pass and "a%2520b"
            // here, since the percent sign itself is encoded as %25.
            append(Uri.encode(encodedCdn))
            append("&title=")
            append(Uri.encode(encodedTitle))
            append("&coverUrl=")
            append(Uri.encode(encodedCover))
            append("&season=")
            append(season)
            append("&episode=")
            append(episode)
            append("&detailPath=")
            append(Uri.encode(detailPath))
        }
        navigator.navigate(route)
    }
}
