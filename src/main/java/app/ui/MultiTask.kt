package app.ui

import A.H_2
import A1.w_2
import app.home.HomeViewModel as NetworkStateListener
import app.home.HomepageLoadJob as Logger2
import filesystem.ResourceRoots as ResourceFileSystem
import logging.Logger as LoggerHolder
import I.v_2
import Z1.I_2
import Z1.J_2
import android.app.Activity
import android.app.ActivityManager
import android.app.PictureInPictureParams
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.util.Rational
import androidx.lifecycle.T_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.f0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.paging.compose.LazyPagingItems
import java.io.File
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.SerialDescriptor
import navigation.SavedStateViewModel
import okio.buffer
import w5.S_2

/**
 * Runs one of several actions chosen by taskId. The payload must have the type each branch casts
 * it to, or a ClassCastException is thrown. Ids outside 0..21 fall through to the last branch.
 */
class MultiTask(val payload: Any?, val taskId: Int) : W4.a_2 {
    override fun invoke(): Any? {
        return when (taskId) {
            0 -> {
                val input = payload as NetworkStateListener
                i5.C_2.w(T_2.h(input), null, null, Logger2(input, null), 3)
                Unit
            }
            1 -> android.support.v4.media.session.b_2.H(payload as H4.l_2)
            2 -> {
                val handle = payload as w_2
                val context = handle.m_3 as Context
                val percent = try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) 0.15 else 0.2
                } catch (e: Exception) {
                    0.2
                }
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val builder = H_2(0.toByte(), 1)
                val i = try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    // The large memory class is used only when that bit is set in
                    // applicationInfo.flags. If the lookup throws, 256 is used.
                    if (context.applicationInfo.flags and 1048576 != 0) activityManager.largeMemoryClass else activityManager.memoryClass
                } catch (e: Exception) {
                    256
                }
                // The memory class is in megabytes. For example, 256 MB at 0.2 gives 0.2 *
                // 268435456 = 53687091 bytes, and a low-RAM device at 0.15 gives 40265318.
                val l2 = (percent * (i * 1048576L)).toLong()
                // A size of zero or less uses the other constructor instead.
                val maxSize: Q2.f_2 = if (l2 > 0L) v_2(l2, builder) else s2.q_2(builder, 11)
                val weakReferencePool = Q2.c_2(maxSize, builder)
                weakReferencePool
            }
            3 -> kotlin.jvm.internal.l_2.g(payload as Array<Any?>)
            4 -> {
                val bounds = BitmapFactory.Options()
                val input = payload as K2.e_2
                val source = input.a.source()
                val source2 = K2.b_2(source)
                val bufferedSource2 = source2.buffer()
                // The first pass reads only the dimensions and MIME type from a peeked stream, so
                // the buffered source is left unconsumed for the real decode.
                bounds.inJustDecodeBounds = true
                BitmapFactory.decodeStream(bufferedSource2.peek().inputStream(), null, bounds)
                // This is checked after each read so that a stored throwable surfaces instead of a
                // result built from partial data.
                val th = source2.l
                if (th != null) {
                    throw th
                }
                bounds.inJustDecodeBounds = false
                val paint = K2.o_2.a
                val mimeType = bounds.outMimeType
                // When the mode is 0, EXIF is read only for JPEG, WebP, HEIC and HEIF. Any other
                // mode always reads it.
                val applyOrientationExif = when (input.d.a) {
                    0 -> mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif")
                    else -> true
                }
                val exifData: K2.l_2 = if (applyOrientationExif) {
                    val tag = D1.g_2.l
                    val inputStream = bufferedSource2.peek().inputStream()
                    val exif = D1.g_2(K2.m_2(inputStream))
                    // A missing or unparsable tag counts as orientation 1, which means no flip and
                    // no rotation.
                    val orientation = exif.c("Orientation")?.let {
                        try {
                            it.e(exif.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    // EXIF orientations 2, 4, 5 and 7 are mirrored. Orientations 3/4, 6/7 and 5/8
                    // add 180, 90 and 270 degrees.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationDegrees = when (exif.c("Orientation")?.let {
                        try {
                            it.e(exif.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1) {
                        3, 4 -> 180
                        6, 7 -> 90
                        5, 8 -> 270
                        else -> 0
                    }
                    K2.l_2(isFlipped, rotationDegrees)
                } else {
                    K2.l_2.c
                }
                val th2 = source2.l
                if (th2 != null) {
                    throw th2
                }
                bounds.inMutable = false
                if ((H2.o_2.e(input.b, V2.i_2.c) as ColorSpace?) != null) {
                    bounds.inPreferredColorSpace = H2.o_2.e(input.b, V2.i_2.c) as ColorSpace
                }
                bounds.inPremultiplied = H2.o_2.e(input.b, V2.i_2.d) as Boolean
                var config = H2.o_2.e(input.b, V2.i_2.b) as Bitmap.Config?
                if (exifData.a || exifData.b > 0) {
                    // Rotation and flipping redraw the image through a software Canvas, which
                    // cannot draw HARDWARE bitmaps, so ARGB_8888 is used instead.
                    if (config == null || config == Bitmap.Config.HARDWARE) {
                        config = Bitmap.Config.ARGB_8888
                    }
                }
                // JPEG carries no alpha channel, so when this option is set RGB_565 halves the
                // memory per pixel.
                if (H2.o_2.e(input.b, V2.i_2.g) as Boolean && config == Bitmap.Config.ARGB_8888 && bounds.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source decoded as RGBA_F16 keeps F16 unless HARDWARE was requested.
                bounds.inPreferredConfig = if (bounds.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val outWidth = bounds.outWidth
                val outHeight = bounds.outHeight
                if (outWidth > 0 && outHeight > 0) {
                    // Width and height are swapped for 90 and 270 degrees so the target size is
                    // matched against the upright image.
                    val srcWidth: Int = if (exifData.b != 90 && exifData.b != 270) outWidth else outHeight
                    val srcHeight: Int = if (exifData.b != 90 && exifData.b != 270) outHeight else outWidth
                    val sizeResolver = H2.o_2.e(input.b, V2.h_2.b) as W2.h_2
                    // The target size comes back packed as width in the high and height in the low 32 bits.
                    val dstSize = android.support.v4.media.session.b_2.l(srcWidth, srcHeight, input.b.b, input.b.c, sizeResolver)
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Integer division followed by highestOneBit gives a power-of-two sample
                    // ratio. For example, 4000x3000 into 1000x1000 gives 4 and 2, and ordinal 0
                    // takes the smaller, 2.
                    val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                    var inSampleSize = when (input.b.c.ordinal) {
                        0 -> Math.min(widthSampleSize, heightSampleSize)
                        1 -> Math.max(widthSampleSize, heightSampleSize)
                        else -> throw H4.f_2()
                    }
                    // A target larger than the source gives a ratio of 0, which is clamped to 1 so
                    // no subsampling happens.
                    if (inSampleSize < 1) {
                        inSampleSize = 1
                    }
                    bounds.inSampleSize = inSampleSize
                    val inScaleFactor = inSampleSize.toDouble()
                    // This is the scale still needed after sampling. Continuing the example,
                    // 1000/2000 = 0.5 and 1000/1500 ≈ 0.667, and ordinal 0 takes 0.667.
                    val widthScale = dstWidth / (srcWidth / inScaleFactor)
                    val heightScale = dstHeight / (srcHeight / inScaleFactor)
                    var effectiveScaleFactor = when (input.b.c.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw H4.f_2()
                    }
                    // INEXACT requests never upscale past the decoded size.
                    if (input.b.d == W2.d_2.INEXACT && effectiveScaleFactor > 1.0) {
                        effectiveScaleFactor = 1.0
                    }
                    val inScaled = effectiveScaleFactor != 1.0
                    bounds.inScaled = inScaled
                    if (inScaled) {
                        if (effectiveScaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Using
                            // Integer.MAX_VALUE as one side keeps the ratio as precise as an Int
                            // allows, so 0.667 gives a target density of about 1.43 billion.
                            bounds.inDensity = (Integer.MAX_VALUE / effectiveScaleFactor).roundToInt()
                            bounds.inTargetDensity = Integer.MAX_VALUE
                        }
                        else {
                            bounds.inDensity = Integer.MAX_VALUE
                            bounds.inTargetDensity = (Integer.MAX_VALUE * effectiveScaleFactor).roundToInt()
                        }
                    }
                }
                else {
                    // When the dimensions are unknown, the image decodes at full size with no
                    // scaling.
                    bounds.inSampleSize = 1
                    bounds.inScaled = false
                }
                val decodeResult = bufferedSource2.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, bounds)
                }
                val th3 = source2.l
                if (th3 != null) {
                    throw th3
                }
                val bitmap = decodeResult ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // The bitmap density is set to the display's so that BitmapDrawable does not
                // rescale it again for the screen.
                bitmap.setDensity(input.b.a.resources.displayMetrics.densityDpi)
                val result = if (exifData.a || exifData.b > 0) {
                    val pivotX = bitmap.width / 2.0f
                    val pivotY = bitmap.height / 2.0f
                    // The flip is applied before the rotation, and both pivot on the centre.
                    val matrix = Matrix().apply {
                        if (exifData.a) {
                            postScale(-1.0f, 1.0f, pivotX, pivotY)
                        }
                        if (exifData.b > 0) {
                            postRotate(exifData.b.toFloat(), pivotX, pivotY)
                        }
                    }
                    val mappedBounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat()).apply {
                        matrix.mapRect(this)
                    }
                    // Rotating about the centre moves a non-square rectangle off the origin. For
                    // example, 100x50 rotated 90 degrees maps to left 25, top -25, so it is
                    // translated by (-25, 25).
                    if (mappedBounds.left != 0.0f || mappedBounds.top != 0.0f) {
                        matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                    }
                    val targetWidth = if (exifData.b != 90 && exifData.b != 270) {
                        bitmap.width
                    }
                    else {
                        bitmap.height
                    }
                    val targetHeight = if (exifData.b != 90 && exifData.b != 270) {
                        bitmap.height
                    }
                    else {
                        bitmap.width
                    }
                    val bitmap2 = Bitmap.createBitmap(targetWidth, targetHeight, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    Canvas(bitmap2).drawBitmap(bitmap, matrix, K2.o_2.a)
                    // The source is recycled because only the redrawn copy is returned.
                    bitmap.recycle()
                    bitmap2
                }
                else {
                    bitmap
                }
                // The flag is true whenever the decoded image was subsampled or scaled.
                K2.i_2(H2.o_2.c(BitmapDrawable(input.b.a.resources, result)), bounds.inSampleSize > 1 || bounds.inScaled)
            }
            5 -> {
                val entry = payload as NavBackStackEntry
                // Both lifecycle checks run before the state is read, so access too early or too
                // late fails with a descriptive message.
                if (!(bridge.Internals.field(entry, "savedStateRegistryAttached") as Boolean)) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (entry.lifecycle.currentState == androidx.lifecycle.o_2.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                val value = (bridge.Internals.field(entry, "defaultFactory\$delegate") as Lazy<*>).value as b0_2
                J_2.g(entry, value, 4).a(SavedStateViewModel::class).handle
            }
            6 -> {
                val input = payload as String
                NavDeepLink(input)
            }
            7 -> (payload as H2.v_2).a.d.value as L2.a_2
            8 -> {
                val statement = payload as I_2
                val sql = statement.b()
                val database = statement.a
                database.a()
                database.b()
                database.i().writableDatabase.i(sql)
            }
            9 -> {
                val input = payload as f0_2
                T_2.g(input)
            }
            10 -> (payload as v_2).k(":memory:")
            11 -> payload
            12 -> {
                val input = payload as g2.g_2
                input.lifecycle.a(g2.b_2(input))
                Unit
            }
            13 -> {
                val input = payload as k4.i_2
                i5.C_2.B(L4.i_2.l, k4.g_2(input, null)) as String
            }
            14 -> {
                val input = payload as l2.h_2
                val name = input.m
                val callback = input.n
                val context = input.l
                // A named database goes under noBackupFilesDir only when that flag is set.
                // Otherwise the name, even null, is passed through unchanged.
                val helper: SQLiteOpenHelper = if (name != null && input.o) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    l2.g_2(context, absolutePath, h0.b_2(3), callback)
                } else {
                    l2.g_2(context, name, h0.b_2(3), callback)
                }
                helper.setWriteAheadLoggingEnabled(input.q)
                helper
            }
            15 -> ResourceFileSystem.b(payload as ResourceFileSystem)
            16 -> {
                val input = payload as W4.c_2
                input.invoke(null)
                Unit
            }
            17 -> {
                val input = payload as s5.c_2
                val descriptor = o2.a_2.i(
                    "kotlinx.serialization.Polymorphic",
                    u5.c_2.f,
                    emptyArray<SerialDescriptor>(),
                    I4.a_2(input, 13)
                )
                u5.b_2(descriptor, input.a)
            }
            18 -> {
                val holder = payload as LazyPagingItems<*>
                if (Build.ID != null) {
                    Log.isLoggable("Paging", 3)
                }
                holder.retry()
                Unit
            }
            19 -> {
                val input = payload as u5.g_2
                w5.T_2.e(input, input.j)
            }
            20 -> {
                val input = payload as S_2
                o2.a_2.i("kotlin.Unit", u5.i_2.i, emptyArray<SerialDescriptor>(), I4.a_2(input, 17))
            }
            21 -> {
                val input = payload as List<*>
                input.size
            }
            else -> {
                val input = payload as Activity?
                if (input != null) {
                    input.enterPictureInPictureMode(
                        PictureInPictureParams.Builder()
                            .setAspectRatio(Rational(16, 9))
                            .build()
                    )
                }
                val logger = LoggerHolder.logger
                logger.log()
                Unit
            }
        }
    }
}
