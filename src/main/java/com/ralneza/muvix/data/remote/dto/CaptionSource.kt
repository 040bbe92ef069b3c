/*
 * Serializable caption entry whose fields default to empty strings, plus a display-name helper.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CaptionSource(
    val lan: String = "",
    val language: String = "",
    val lanName: String = "",
    val url: String = ""
) {
    /**
     * Picks lanName first, then lan with underscores replaced and uppercased ("pt_br" becomes
     * "PT-BR"), then language; if all are blank it returns "".
     */
    fun getDisplayName(): String = when {
        lanName.isNotBlank() -> lanName
        lan.isNotBlank() -> lan.replace("_", "-").uppercase()
        language.isNotBlank() -> language
        else -> ""
    }
}
