/*
 * Decodes a sources payload with missing, extra and malformed fields, and checks the labels
 * derived from each entry.
 */
package com.ralneza.muvix.data.remote.dto

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

class SourcesResponseTest : AppTest() {
    /**
     * ignoreUnknownKeys lets the top-level "unknown" field decode without error.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun sourcesDecodeWithTheirQualityAndCaptionLabels() {
        val response = json.decodeFromString<SourcesResponse>(
            """{"downloads":[
                {"resolution":720,"title":"SD","size":"1572864","url":"u"},
                {"title":"Cam","url":"u"},
                {"realTitle":"480","url":"u"},
                {"url":"https://cdn/x_1080p.mp4","size":"2048"},
                {"url":"https://cdn/x.mp4","size":"big"}],
              "captions":[{"lanName":"English","lan":"en"},{"lan":"pt_br"},{"language":"French"},{}],
              "unknown":1}""",
        )
        // A resolution of 720 wins over the title "SD"; a title alone is kept; realTitle "480"
        // gains a p; the url's "_1080p" gives 1080p; with no hint the label is "HD".
        assertEquals(listOf("720p", "Cam", "480p", "1080p", "HD"), response.downloads.map { it.qualityLabel })
        // 1572864 bytes is 1.5 MB and 2048 is 2 KB; a missing or non-numeric size gives "".
        assertEquals(listOf("1.5 MB", "", "", "2 KB", ""), response.downloads.map { it.sizeLabel })
        // lanName comes first; otherwise lan, upper-cased with "_" turned into "-"; otherwise
        // language; otherwise "".
        assertEquals(listOf("English", "PT-BR", "French", ""), response.captions.map { it.getDisplayName() })
    }
}
