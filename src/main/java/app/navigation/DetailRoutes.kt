/*
 * Builds navigation route strings, so id "42" yields "detail/42".
 */
package app.navigation

object DetailRoutes {
    fun detailRoute(id: String) = "detail/$id"
}
