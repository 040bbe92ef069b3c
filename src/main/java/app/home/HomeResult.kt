package app.home

/**
 * The home screen's state: Loading until the first page or cache shows, then [Success] or
 * [Error]. The screen code names the same family HomeUiState, and its members SuccessState and
 * ErrorState.
 */
sealed interface HomeResult {
    /** Nothing to show yet. */
    data object Loading : HomeResult
}

typealias HomeUiState = HomeResult

typealias SuccessState = Success

typealias ErrorState = Error
