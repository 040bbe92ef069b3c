package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ThreadLocalRandom
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import standin.Catalog.Companion.int
import standin.Catalog.Companion.str

/**
 * Stand-in for the app's remote servers, which can't be had here: the web player's API
 * (fmoviesunblocked.net), the h5 API (h5-api.aoneroom.com), the blocked list (blocklist.example),
 * the update server (update.example) and the media CDN (cdn.example). One HTTPS server on port 443
 * of a loopback address picked at start answers them all from catalog.json.
 *
 * The app's URLs stay as they are: start() writes the JVM's hosts file (system property
 * jdk.net.hosts.file) mapping those names to the server, and a trust store (javax.net.ssl.trustStore,
 * password javax.net.ssl.trustStorePassword) holding the certificate it makes for them. The JVM
 * that runs the app must be started with those properties set (pom.xml sets them for the tests).
 */
class ContentServer private constructor(val address: InetAddress) {
    private val catalog = Catalog(
        Json.parseToJsonElement(
            ContentServer::class.java.getResourceAsStream("catalog.json")!!.reader().readText(),
        ).jsonObject,
    )
    private val sessions = ConcurrentHashMap.newKeySet<String>()
    private val blocked = ConcurrentHashMap.newKeySet<String>().apply { addAll(catalog.blocked) }
    private val failures = ConcurrentHashMap<String, ArrayDeque<Int>>()
    private val hits = ConcurrentHashMap<String, Int>()

    @Volatile
    private var release = catalogRelease()

    /** When set, the APK served differs by one byte from the one whose SHA-256 is published. */
    @Volatile
    var tamperApk = false

    private data class Release(val versionCode: Int, val versionName: String, val force: Boolean, val notes: String) {
        val apk by lazy { Media.apk(versionCode, versionName, notes) }
        val fileName get() = "muvix-$versionName.apk"
    }

    /** The next `times` requests to path are answered with status (429 carries Retry-After). */
    fun failNext(path: String, status: Int, times: Int = 1) {
        failures.getOrPut(path) { ArrayDeque() }.run { synchronized(this) { repeat(times) { addLast(status) } } }
    }

    /** Forgets every session cookie handed out: MovieApi calls with one get 404 until a new one. */
    fun expireSessions() = sessions.clear()

    /** Makes this the latest release on the update server. */
    fun publish(versionCode: Int, versionName: String, forceUpdate: Boolean = false) {
        release = Release(versionCode, versionName, forceUpdate, "Release $versionName")
    }

    /** Back to the catalog's state: its titles, release and blocked list, no failures queued. */
    fun reset() {
        release = catalogRelease()
        tamperApk = false
        failures.clear()
        blocked.clear()
        blocked.addAll(catalog.blocked)
        catalog.reset()
    }

    private fun catalogRelease() = catalog.release.let {
        Release(it.int("versionCode"), it.str("versionName"), it.str("forceUpdate") == "true", it.str("releaseNotes"))
    }

    /** Requests answered so far for path. */
    /** Adds [count] films of [genre] to the catalog, for lists longer than a page (reset() takes them off). */
    fun addFilms(genre: String, count: Int) = catalog.addFilms(genre, count)

    /** Puts a subject on the blocked list. */
    fun block(subjectId: String) {
        blocked += subjectId
    }

    fun hits(path: String) = hits[path] ?: 0

    fun isBlocked(subjectId: String) = subjectId in blocked

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        hits.merge(path, 1, Int::plus)
        val failure = failures[path]?.let { synchronized(it) { it.removeFirstOrNull() } }
        try {
            if (failure != null) {
                if (failure == 429) exchange.responseHeaders.add("Retry-After", "1")
                return exchange.json(failure, error(failure, "Stand-in failure $failure"))
            }
            route(exchange, path, query(exchange.requestURI.rawQuery))
        } catch (e: Exception) {
            exchange.json(500, error(500, e.toString()))
        } finally {
            exchange.close()
        }
    }

    private fun route(exchange: HttpExchange, path: String, q: Map<String, String>) {
        val page = q["page"]?.toIntOrNull() ?: 1
        val perPage = q["perPage"]?.toIntOrNull() ?: 24
        when {
            path == "/" -> {
                val session = UUID.randomUUID().toString()
                sessions += session
                exchange.responseHeaders.add("Set-Cookie", "mb_session=$session; Path=/; HttpOnly")
                exchange.responseHeaders.add("Set-Cookie", "mb_lang=en; Path=/")
                exchange.send(200, "text/html", "<html><body>Muvix web player</body></html>".toByteArray())
            }
            path.startsWith("/web/") && !hasSession(exchange) -> exchange.json(404, error(404, "Not found"))
            path == "/web/subject/detail" -> {
                // The detail page asks by the subject id its route carries, other callers by path.
                val subject = catalog.byDetailPath(q["detailPath"].orEmpty()) ?: catalog.byId(q["detailPath"].orEmpty())
                    ?: return exchange.json(404, error(404, "Subject not found"))
                exchange.json(200, ok(catalog.detail(subject)))
            }
            path == "/web/subject/download" -> {
                if (exchange.requestHeaders.getFirst("Referer")?.startsWith(WEB) != true) {
                    return exchange.json(403, error(403, "Forbidden"))
                }
                val subject = catalog.byId(q["subjectId"].orEmpty())
                    ?: return exchange.json(404, error(404, "Subject not found"))
                exchange.json(200, ok(catalog.sources(subject, q["se"]?.toIntOrNull() ?: 0, q["ep"]?.toIntOrNull() ?: 0)))
            }
            path == "/api/home/tab-operating" -> exchange.json(200, ok(catalog.homepage()))
            path == "/api/subject/search" -> {
                val request = body(exchange)
                val list = catalog.search(request.str("keyword"))
                exchange.json(200, ok(catalog.page(list, request.int("page", 1), request.int("perPage", 24), "items")))
            }
            path == "/api/subject/filter" -> {
                val request = body(exchange)
                val list = catalog.filter(request)
                exchange.json(200, ok(catalog.page(list, request.int("page", 1), request.int("perPage", 24), "items")))
            }
            path == "/api/subject/trending" -> exchange.json(200, ok(catalog.page(catalog.trending(), page, perPage, "subjectList")))
            path == "/api/subject/recommend" ->
                exchange.json(200, ok(catalog.page(catalog.recommend(q["subjectId"].orEmpty()), page, perPage, "items")))
            path == "/api/subject/everyone-search" -> exchange.json(200, ok(catalog.everyoneSearch()))
            path == "/api/blocked-content/list" -> exchange.json(200, buildJsonObject {
                put("code", 0)
                put("subjects", JsonArray(blocked.sorted().map { JsonPrimitive(it) }))
            })
            path == "/api/blocked-content/report" -> {
                blocked += body(exchange).str("id").ifEmpty { return exchange.json(400, error(400, "id missing")) }
                exchange.json(200, buildJsonObject { put("code", 0); put("msg", "reported") })
            }
            path == "/api/latest" -> {
                val r = release
                exchange.json(200, buildJsonObject {
                    put("versionCode", r.versionCode)
                    put("versionName", r.versionName)
                    put("forceUpdate", r.force)
                    put("apkUrl", "$UPDATES/download/${r.fileName}")
                    put("releaseNotes", r.notes)
                    put("apkSize", r.apk.size)
                    put("apkSha256", MessageDigest.getInstance("SHA-256").digest(r.apk).joinToString("") { "%02x".format(it) })
                })
            }
            path == "/download/${release.fileName}" -> {
                val bytes = release.apk.copyOf()
                if (tamperApk) bytes[bytes.size / 2] = (bytes[bytes.size / 2] + 1).toByte()
                exchange.send(200, "application/vnd.android.package-archive", bytes)
            }
            else -> media(exchange, path.split("/").filter { it.isNotEmpty() })
        }
    }

    /** /media/{id}/s{se}e{ep}_{res}p.wav, /subtitles/{id}/s{se}e{ep}_{lan}.srt, /images/{id}/{kind}.png */
    private fun media(exchange: HttpExchange, parts: List<String>) {
        val subject = parts.getOrNull(1)?.let { catalog.byId(it) }
        val name = parts.getOrNull(2)
        val match = name?.let { Regex("""s(\d+)e(\d+)_(\w+?)(p?)\.(wav|srt)""").matchEntire(it) }
        when {
            subject == null || parts.size != 3 -> exchange.json(404, error(404, "Not found"))
            parts[0] == "images" && (name == "cover.png" || name == "stills.png") -> {
                val seed = catalog.id(subject).hashCode() and 0xffff
                val bytes = if (name == "cover.png") Media.png(60, 90, seed) else Media.png(160, 90, seed)
                exchange.send(200, "image/png", bytes)
            }
            parts[0] == "media" && match?.groupValues?.get(5) == "wav" ->
                exchange.send(200, "audio/wav", Media.wav(match.groupValues[3].toIntOrNull() ?: 0))
            parts[0] == "subtitles" && match?.groupValues?.get(5) == "srt" -> {
                val (se, ep, lan) = match.destructured
                exchange.send(200, "application/x-subrip", Media.srt(subject.str("title"), se.toInt(), ep.toInt(), lan).toByteArray())
            }
            else -> exchange.json(404, error(404, "Not found"))
        }
    }

    private fun hasSession(exchange: HttpExchange) =
        exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }
            .any { it.trim().removePrefix("mb_session=").let { id -> id != it.trim() && id in sessions } }

    private fun body(exchange: HttpExchange) =
        Json.parseToJsonElement(exchange.requestBody.reader().readText().ifEmpty { "{}" }).jsonObject

    private fun query(raw: String?) = raw.orEmpty().split("&").filter { "=" in it }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    }

    private fun ok(data: JsonElement) = buildJsonObject { put("code", 0); put("msg", "ok"); put("data", data) }

    private fun error(code: Int, msg: String) = buildJsonObject { put("code", code); put("msg", msg); put("data", JsonNull) }

    private fun HttpExchange.json(status: Int, body: JsonElement) =
        send(status, "application/json", body.toString().toByteArray())

    private fun HttpExchange.send(status: Int, type: String, bytes: ByteArray) {
        responseHeaders.set("Content-Type", type)
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.write(bytes)
    }

    companion object {
        const val WEB = "https://fmoviesunblocked.net"
        const val UPDATES = "https://update.example"
        const val CDN = "https://cdn.example"
        val HOSTS = listOf("fmoviesunblocked.net", "h5-api.aoneroom.com", "blocklist.example", "update.example", "cdn.example")

        @Volatile
        private var running: ContentServer? = null

        /** Starts the server once per JVM (later calls return it) and points the hosts at it. */
        @Synchronized
        fun start(): ContentServer {
            running?.let { return it }
            val hostsFile = File(System.getProperty("jdk.net.hosts.file") ?: "target/stand-in/hosts")
            val trustFile = File(System.getProperty("javax.net.ssl.trustStore") ?: "target/stand-in/trust.p12")
            val password = (System.getProperty("javax.net.ssl.trustStorePassword") ?: "changeit").toCharArray()
            val certificate = HeldCertificate.Builder()
                .commonName("Muvix stand-in")
                .apply { HOSTS.forEach { addSubjectAlternativeName(it) } }
                .build()
            // OkHttp's platform TLS: under Robolectric that is Conscrypt, which then stands first
            // among the security providers and keeps the JDK's own TLS from starting.
            val ssl = HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext()
            // Started before Robolectric's environment, that is the JDK's TLS: its classes start now,
            // while the JDK's providers still stand first.
            ssl.createSSLEngine()
            var attempt = 0
            while (true) {
                // A random loopback address, so servers of other JVMs on this machine don't clash.
                val address = InetAddress.getByAddress(byteArrayOf(127, ThreadLocalRandom.current().nextInt(1, 255).toByte(), ThreadLocalRandom.current().nextInt(1, 255).toByte(), ThreadLocalRandom.current().nextInt(1, 255).toByte()))
                val server = try {
                    HttpsServer.create(InetSocketAddress(address, 443), 0)
                } catch (e: BindException) {
                    if (++attempt < 5) continue else throw e
                }
                val stand = ContentServer(address)
                server.httpsConfigurator = HttpsConfigurator(ssl)
                server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stand-in").apply { isDaemon = true } }
                server.createContext("/") { stand.handle(it) }
                server.start()
                hostsFile.parentFile?.mkdirs()
                hostsFile.writeText("127.0.0.1 localhost\n${address.hostAddress} ${HOSTS.joinToString(" ")}\n")
                trustFile.parentFile?.mkdirs()
                KeyStore.getInstance("PKCS12").apply {
                    load(null, null)
                    setCertificateEntry("stand-in", certificate.certificate)
                    trustFile.outputStream().use { store(it, password) }
                }
                running = stand
                return stand
            }
        }

        /**
         * Runs the server on its own. The app's JVM must read the same files: start it with
         * -Djdk.net.hosts.file=FILE -Djavax.net.ssl.trustStore=FILE -Djavax.net.ssl.trustStorePassword=changeit
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start()
            println("Stand-in content server on ${server.address.hostAddress}:443 for ${HOSTS.joinToString(" ")}")
            println("hosts file: ${File(System.getProperty("jdk.net.hosts.file") ?: "target/stand-in/hosts").absolutePath}")
            println("trust store: ${File(System.getProperty("javax.net.ssl.trustStore") ?: "target/stand-in/trust.p12").absolutePath}")
            Thread.currentThread().join()
        }
    }
}
