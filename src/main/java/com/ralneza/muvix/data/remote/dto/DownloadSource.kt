/*
 * Serializable download entry whose defaults let missing JSON fields decode as empty or zero, with
 * computed labels for displaying quality and size.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class DownloadSource(
    val title: String = "",
    val realTitle: String = "",
    val resolution: Int = 0,
    val size: String = "",
    val url: String = ""
) {
    /** Human-readable quality label */
    val qualityLabel: String
        get() = when {
            // Cases are checked in order, so resolution 0, a blank title and realTitle "720"
            // yields "720p".
            resolution > 0 -> "${resolution}p"
            title.isNotBlank() -> title
            realTitle.toIntOrNull() != null -> "${realTitle.toInt()}p"
            Regex("""(\d{3,4})p""").find(url) != null -> Regex("""(\d{3,4})p""").find(url)!!.value
            else -> "HD"
        }

    /** Human-readable file size */
    val sizeLabel: String
        get() {
            // Non-numeric size yields an empty label; units are binary, so 1_572_864 bytes shows
            // as 1.5 MB.
            val bytes = size.toLongOrNull() ?: return ""
            return when {
                bytes >= 1_073_741_824 -> "%.1f GB".format(bytes / 1_073_741_824.0)
                bytes >= 1_048_576 -> "%.1f MB".format(bytes / 1_048_576.0)
                bytes >= 1_024 -> "%.0f KB".format(bytes / 1_024.0)
                else -> "$bytes B"
            }
        }
}
