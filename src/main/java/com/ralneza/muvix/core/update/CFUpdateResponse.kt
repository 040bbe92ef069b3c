/*
 * Holds an update-check reply decoded with kotlinx.serialization; every field has a default, so
 * absent keys still decode.
 */
package com.ralneza.muvix.core.update

import kotlinx.serialization.Serializable

/**
 * Only error can be null, and it defaults to null.
 */
@Serializable
internal data class CFUpdateResponse(
    val versionCode: Int = 0,
    val versionName: String = "",
    val forceUpdate: Boolean = false,
    val apkUrl: String = "",
    val releaseNotes: String = "",
    val apkSize: Long = 0L,
    val apkSha256: String = "",
    val error: String? = null
)
