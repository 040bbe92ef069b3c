package app.network

/**
 * Base URL of the web player's API (MovieApi). Retrofit needs the trailing "/".
 */
object BaseUrls {
    fun baseUrl(): String = "https://fmoviesunblocked.net/"
}
