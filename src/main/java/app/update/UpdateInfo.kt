package app.update

/**
 * One update check's answer. available is true only for a release newer than the installed one;
 * mandatory only when that release is also marked forced. UpdateInfo() means no update.
 */
data class UpdateInfo(
    val available: Boolean = false,
    val mandatory: Boolean = false,
    val versionName: String = "",
    val versionCode: Int = 0,
    val releaseNotes: String = "",
    val downloadUrl: String = "",
    val fileName: String = "",
    val sizeBytes: Long = 0L,
    val sha256: String = "",
)
