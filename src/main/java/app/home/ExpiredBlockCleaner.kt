/*
 * Deletes blocked-subject rows whose cutoff is earlier than the current time.
 */
package app.home

suspend fun ExpiredBlockCleaner(viewModel: HomeViewModel) {
    viewModel.blockedSubjectDao.deleteOlderThan(cutoffMillis = java.lang.System.currentTimeMillis())
}
