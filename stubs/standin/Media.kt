package standin

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.PI
import kotlin.math.sin

/**
 * Part of the stand-in content server (see ContentServer): the files it serves, made in code:
 * media (a short WAV tone), subtitles (SRT), pictures (PNG) and the release APK.
 */
object Media {
    val LANGUAGES = mapOf(
        "en" to "English", "fr" to "French", "es" to "Spanish", "ko" to "Korean", "ja" to "Japanese",
    )

    private const val RATE = 8000

    /** Two seconds of 16-bit mono PCM; the tone's pitch follows the resolution. */
    fun wav(resolution: Int): ByteArray {
        val samples = RATE * 2
        val out = ByteArrayOutputStream()
        val le = { v: Int, bytes: Int -> for (i in 0 until bytes) out.write((v shr (8 * i)) and 0xff) }
        out.write("RIFF".toByteArray()); le(36 + samples * 2, 4)
        out.write("WAVEfmt ".toByteArray()); le(16, 4); le(1, 2); le(1, 2)
        le(RATE, 4); le(RATE * 2, 4); le(2, 2); le(16, 2)
        out.write("data".toByteArray()); le(samples * 2, 4)
        val hz = 200 + resolution / 2
        for (i in 0 until samples) le((sin(2 * PI * hz * i / RATE) * 8000).toInt(), 2)
        return out.toByteArray()
    }

    /** One cue a second over the media's two seconds. */
    fun srt(title: String, se: Int, ep: Int, lan: String): String {
        val name = LANGUAGES[lan] ?: lan
        return "1\n00:00:00,000 --> 00:00:01,000\n$title S${se}E$ep\n\n" +
            "2\n00:00:01,000 --> 00:00:02,000\n[$name]\n"
    }

    /** A plain RGB picture in the colour seeded by seed. */
    fun png(width: Int, height: Int, seed: Int): ByteArray {
        val rgb = intArrayOf(60 + seed * 37 % 160, 60 + seed * 71 % 160, 60 + seed * 13 % 160)
        val raw = ByteArrayOutputStream()
        repeat(height) {
            raw.write(0)
            repeat(width) { rgb.forEach(raw::write) }
        }
        val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
        val packed = ByteArray(raw.size() + 64).let { it.copyOf(deflater.deflate(it)) }
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size)
            val typed = type.toByteArray() + body
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        val header = ByteArrayOutputStream().also {
            DataOutputStream(it).run { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
        }
        chunk("IHDR", header.toByteArray())
        chunk("IDAT", packed)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    /** A small APK (a zip) naming the release, with a padding entry so a download takes steps. */
    fun apk(versionCode: Int, versionName: String, notes: String): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            fun entry(name: String, body: ByteArray) {
                val entry = ZipEntry(name)
                entry.time = 0L
                entry.method = ZipEntry.STORED
                entry.size = body.size.toLong()
                entry.crc = CRC32().apply { update(body) }.value
                zip.putNextEntry(entry)
                zip.write(body)
                zip.closeEntry()
            }
            entry("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\nCreated-By: stand-in\n".toByteArray())
            entry("release.txt", "Muvix $versionName ($versionCode)\n$notes\n".toByteArray())
            entry("classes.dex", ByteArray(48 * 1024) { (it * 31 + versionCode).toByte() })
        }
        return out.toByteArray()
    }
}
