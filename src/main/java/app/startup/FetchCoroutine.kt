/*
 * Runs the repository's homepage fetch and returns its Result unchanged.
 */
package app.startup

class FetchCoroutine(private val viewModel: MainViewModel) {

    suspend fun run(): Result<*> {
        return viewModel.repository.fetchHomepage()
    }
}
