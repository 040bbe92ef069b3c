package standin

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Part of the stand-in content server (see ContentServer): the catalog file it ships, and every
 * answer computed from it in the shapes the real APIs send.
 */
class Catalog(root: JsonObject) {
    private val shipped = root.getValue("subjects").jsonArray.map { it.jsonObject }
    val subjects: MutableList<JsonObject> = CopyOnWriteArrayList(shipped)
    val release: JsonObject = root.getValue("release").jsonObject
    val blocked: List<String> = root.getValue("blocked").jsonArray.map { it.jsonPrimitive.content }

    /**
     * Adds [count] films of [genre] ("<genre> Reel 1" to "<genre> Reel <count>"), watched less than
     * every shipped title, for lists longer than a page.
     */
    fun addFilms(genre: String, count: Int) {
        val rank = subjects.maxOf { it.int("trending") }
        for (n in 1..count) subjects += buildJsonObject {
            put("subjectId", "${genre.lowercase()}-reel-$n")
            put("title", "$genre Reel $n")
            put("subjectType", 1)
            put("genre", genre)
            put("countryName", "Canada")
            put("releaseDate", "2010-01-%02d".format(n % 28 + 1))
            put("imdbRatingValue", "5.0")
            put("imdbRatingCount", 100)
            put("duration", 5400)
            put("trending", rank + n)
            putJsonArray("resolutions") { add(JsonPrimitive(720)) }
            putJsonArray("subtitles") { add(JsonPrimitive("en")) }
            put("description", "Reel $n of the $genre films.")
            putJsonArray("cast") {}
        }
    }

    /** Back to the shipped titles. */
    fun reset() {
        subjects.retainAll(shipped)
    }

    fun id(s: JsonObject) = s.str("subjectId")

    fun detailPath(s: JsonObject) =
        s.str("title").lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-') + "-" + id(s)

    fun byId(id: String) = subjects.firstOrNull { id(it) == id }

    fun byDetailPath(path: String) = subjects.firstOrNull { detailPath(it) == path }

    private fun genres(s: JsonObject) = s.str("genre").split(",").map { it.trim() }.filter { it.isNotEmpty() }

    private fun seasons(s: JsonObject) = s["seasons"]?.jsonArray?.map { it.jsonObject } ?: emptyList()

    /** Everything, most watched first. */
    fun trending() = subjects.sortedBy { it.int("trending") }

    /** Subjects whose title has, for each word of the keyword, a word starting with it. */
    fun search(keyword: String): List<JsonObject> {
        val words = words(keyword)
        if (words.isEmpty()) return emptyList()
        return trending().filter { s ->
            val titleWords = words(s.str("title"))
            words.all { w -> titleWords.any { it.startsWith(w) } }
        }
    }

    /**
     * channelId 1 is films and 2 series, anything else both; genre, country and year ("All" for
     * any) must match; sort is Hottest (trending), Latest (release date) or Rating.
     */
    fun filter(request: JsonObject): List<JsonObject> {
        val channel = request.int("channelId", 1)
        val genre = request.str("genre", "All")
        val country = request.str("country", "All")
        val year = request.str("year", "All")
        val matched = subjects.filter { s ->
            (channel !in 1..2 || s.int("subjectType") == channel) &&
                (genre == "All" || genres(s).any { it.equals(genre, ignoreCase = true) }) &&
                (country == "All" || s.str("countryName").equals(country, ignoreCase = true)) &&
                (year == "All" || s.str("releaseDate").startsWith(year))
        }
        return when (request.str("sort", "Hottest")) {
            "Latest" -> matched.sortedByDescending { it.str("releaseDate") }
            "Rating" -> matched.sortedByDescending { it.str("imdbRatingValue").toDoubleOrNull() ?: 0.0 }
            else -> matched.sortedBy { it.int("trending") }
        }
    }

    /** Other subjects sharing a genre with the subject, the most shared genres first. */
    fun recommend(id: String): List<JsonObject> {
        val subject = byId(id) ?: return emptyList()
        val own = genres(subject).toSet()
        return trending()
            .filter { id(it) != id && genres(it).any { g -> g in own } }
            .sortedByDescending { genres(it).count { g -> g in own } }
    }

    /** One page (numbered from 1; 0 reads as 1) of list under key, with its pager. */
    fun page(list: List<JsonObject>, page: Int, perPage: Int, key: String): JsonObject {
        val number = page.coerceAtLeast(1)
        val size = perPage.coerceIn(1, 100)
        val from = ((number - 1) * size).coerceAtMost(list.size)
        val to = (from + size).coerceAtMost(list.size)
        val hasMore = to < list.size
        return buildJsonObject {
            put(key, JsonArray(list.subList(from, to).map { item(it) }))
            putJsonObject("pager") {
                put("hasMore", hasMore)
                put("nextPage", (if (hasMore) number + 1 else number).toString())
                put("page", number.toString())
                put("perPage", size)
                put("totalCount", list.size)
            }
        }
    }

    /** The subject as a list item: catalog fields plus its path and pictures. */
    fun item(s: JsonObject): JsonObject = buildJsonObject {
        for (key in ITEM_FIELDS) s[key]?.let { put(key, it) }
        put("detailPath", detailPath(s))
        put("hasResource", true)
        put("cover", image(s, "cover", 60, 90))
        put("stills", image(s, "stills", 160, 90))
    }

    private fun image(s: JsonObject, kind: String, width: Int, height: Int) = buildJsonObject {
        put("url", "${ContentServer.CDN}/images/${id(s)}/$kind.png")
        put("width", width)
        put("height", height)
    }

    /** A banner of the four most watched, the genres as filters, then the subject rows. */
    fun homepage(): JsonObject {
        val rows = listOf(
            "Trending Now" to trending().take(8),
            "New Releases" to subjects.sortedByDescending { it.str("releaseDate") }.take(8),
            "Top Rated Movies" to subjects.filter { it.int("subjectType") == 1 }
                .sortedByDescending { it.str("imdbRatingValue").toDouble() },
            "Popular Series" to trending().filter { it.int("subjectType") == 2 },
        )
        return buildJsonObject {
            putJsonArray("operatingList") {
                add(buildJsonObject {
                    put("type", "BANNER")
                    put("position", 0)
                    put("title", "Banner")
                    putJsonObject("banner") {
                        putJsonArray("items") {
                            for (s in trending().take(4)) add(buildJsonObject {
                                put("title", s.str("title"))
                                put("subjectId", id(s))
                                put("subjectType", s.int("subjectType"))
                                put("detailPath", detailPath(s))
                                put("image", image(s, "stills", 160, 90))
                                put("subject", item(s))
                            })
                        }
                    }
                })
                add(buildJsonObject {
                    put("type", "FILTER")
                    put("position", 1)
                    put("title", "Genres")
                    putJsonArray("filters") {
                        for (g in subjects.flatMap { genres(it) }.distinct().sorted()) add(buildJsonObject {
                            put("title", g)
                            put("query", "genre=$g")
                        })
                    }
                })
                rows.forEachIndexed { i, (title, list) ->
                    add(buildJsonObject {
                        put("type", "SUBJECTS_MOVIE")
                        put("position", i + 2)
                        put("title", title)
                        put("subjects", JsonArray(list.map { item(it) }))
                    })
                }
            }
        }
    }

    /** The six most watched titles, as the keywords everyone searches. */
    fun everyoneSearch() = buildJsonObject {
        putJsonArray("everyoneSearch") {
            for (s in trending().take(6)) add(buildJsonObject { put("title", s.str("title")) })
        }
    }

    /** Detail: the subject, its cast, its seasons (one season 0 for a film) and page metadata. */
    fun detail(s: JsonObject): JsonObject = buildJsonObject {
        put("subject", item(s))
        putJsonArray("stars") {
            s["cast"]?.jsonArray?.forEachIndexed { i, c ->
                add(buildJsonObject {
                    put("staffId", "${id(s)}-$i")
                    put("staffType", 1)
                    put("name", c.jsonArray[0].jsonPrimitive.content)
                    put("character", c.jsonArray[1].jsonPrimitive.content)
                })
            }
        }
        putJsonObject("resource") {
            val resolutions = s.getValue("resolutions").jsonArray.map { it.jsonPrimitive.int }
            val list = seasons(s).ifEmpty { listOf(buildJsonObject { put("se", 0); put("maxEp", 0) }) }
            putJsonArray("seasons") {
                for (season in list) add(buildJsonObject {
                    val max = season.int("maxEp")
                    put("se", season.int("se"))
                    put("maxEp", max)
                    put("allEp", (1..max).joinToString(","))
                    put("resolutions", JsonArray(resolutions.map {
                        buildJsonObject { put("resolution", it); put("epNum", max) }
                    }))
                })
            }
            put("source", "stand-in")
        }
        putJsonObject("metadata") {
            put("title", s.str("title"))
            put("description", s.str("description"))
            put("url", "${ContentServer.WEB}/detail/${detailPath(s)}")
        }
    }

    /**
     * A film plays as season 0 episode 0 (1 and 1 are taken too); a series episode must exist.
     * Each resolution is one download, each subtitle language one caption.
     */
    fun sources(s: JsonObject, se: Int, ep: Int): JsonObject {
        val seasons = seasons(s)
        val exists = if (seasons.isEmpty()) se in 0..1 && ep in 0..1
        else seasons.any { it.int("se") == se && ep in 1..it.int("maxEp") }
        val base = "${ContentServer.CDN}/media/${id(s)}/s${se}e$ep"
        return buildJsonObject {
            putJsonArray("downloads") {
                if (exists) for (r in s.getValue("resolutions").jsonArray.map { it.jsonPrimitive.int }) {
                    add(buildJsonObject {
                        put("resolution", r)
                        put("size", Media.wav(r).size.toString())
                        put("url", "${base}_${r}p.wav")
                    })
                }
            }
            putJsonArray("captions") {
                if (exists) for (lan in s.getValue("subtitles").jsonArray.map { it.jsonPrimitive.content }) {
                    add(buildJsonObject {
                        put("lan", lan)
                        put("language", Media.LANGUAGES[lan] ?: lan)
                        put("lanName", Media.LANGUAGES[lan] ?: lan)
                        put("url", "${ContentServer.CDN}/subtitles/${id(s)}/s${se}e${ep}_$lan.srt")
                    })
                }
            }
            put("hasResource", exists)
        }
    }

    companion object {
        val ITEM_FIELDS = listOf(
            "subjectId", "title", "subjectType", "imdbRatingValue", "imdbRatingCount", "genre",
            "countryName", "releaseDate", "duration", "description",
        )

        fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

        fun JsonObject.str(key: String, default: String = "") = this[key]?.jsonPrimitive?.content ?: default

        fun JsonObject.int(key: String, default: Int = 0) = this[key]?.jsonPrimitive?.content?.toIntOrNull() ?: default
    }
}
