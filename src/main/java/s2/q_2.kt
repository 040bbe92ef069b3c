package s2

import kotlinx.serialization.json.Json

/** The DAOs' converters (kind 24): JSON for the responses stored as text in cache and favourite rows. */
class q_2(val flag: Byte, val kind: Int) {
    val json: Json = Json { ignoreUnknownKeys = true }
}
