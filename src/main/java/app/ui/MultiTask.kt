/*
 * Pairs an untyped payload with a numeric task id to make a no-argument function. invoke casts the
 * payload to the type that id expects and runs one self-contained job. The jobs include launching
 * the home load, sizing the image memory cache, a full bitmap decode with EXIF flip and rotation,
 * and reaching a navigation entry's SavedStateHandle. Others open SQLite helpers and statements
 * and build serializer descriptors. The object holds no state beyond its two fields, and a payload
 * of the wrong type fails with ClassCastException. Ids outside 0 to 21 fall to the
 * picture-in-picture branch.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.home.HomeViewModel
import app.home.HomepageLoadJob as Logger2
import logging.Logger
import android.app.Activity
import android.app.ActivityManager
import android.app.PictureInPictureParams
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.util.Rational
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.lifecycle.viewModelScope
import androidx.room.SharedSQLiteStatement
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import coil3.Extras
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.DecodeResult
import coil3.decode.ExifOrientationStrategy
import coil3.disk.DiskCache
import coil3.getExtra
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import data.db.queries.ConvertersOrEmptyCache
import data.db.queries.JsonReads
import filesystem.ResourceRoots
import imageloader.ExceptionCatchingSource
import imageloader.ExifData
import imageloader.ExifInterfaceInputStream
import imageloader.ExifUtils
import imageloader.RealMemoryCache
import imageloader.RealStrongMemoryCache
import imageloader.StrongMemoryCache
import imageloader.WeakMemoryCache
import imageloader.application
import imageloader.exifOrientationStrategy
import imageloader.options
import imageloader.source
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.paging.compose.LazyPagingItems
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.hashCodeImpl
import navigation.SavedStateViewModel
import okio.FileSystem
import okio.buffer
import persistence.SharedStatements
import persistence.callback
import persistence.context
import persistence.frameworkOpenHelper
import persistence.useNoBackupDirectory
import persistence.writeAheadLoggingEnabled
import sqlite.DBRefHolder
import imageloader.DecodeSizes

/**
 * payload is cast inside invoke to whatever the chosen branch needs, so taskId and payload type
 * must be picked together when the object is created.
 */
class MultiTask(val payload: Any?, val taskId: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Each branch does its own cast; a mismatch between taskId and payload type shows up only
        // here, as ClassCastException.
        return when (taskId) {
            0 -> {
                val input = payload as HomeViewModel
                // Starts the load as a coroutine in the view model's scope and returns Unit at
                // once without waiting for it.
                input.viewModelScope.launch(block = Logger2(input, null))
                Unit
            }
            // Wraps the single pair in a one-element list.
            1 -> listOf(payload as Pair<*, *>)
            2 -> {
                val builder = payload as ImageLoader.Builder
                val context = builder.application
                // Share of the app heap given to the strong cache: 15% on low-RAM devices, 20%
                // otherwise, and 20% if the service lookup throws.
                val percent = try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) 0.15 else 0.2
                } catch (e: Exception) {
                    0.2
                }
                // Both constants above pass this range check; a NaN would fail it.
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val weakCache = WeakMemoryCache()
                val memoryClass = try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    // Heap limit in megabytes: the large class when the app's flags request a
                    // large heap, else the normal class, and 256 if the lookup throws.
                    if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) activityManager.largeMemoryClass else activityManager.memoryClass
                } catch (e: Exception) {
                    256
                }
                // Megabytes become bytes and then the share is taken, e.g. 0.2 × 256 × 1048576 =
                // 53687091.2, truncated to 53687091 bytes.
                val maxSize = (percent * (memoryClass * 1048576L)).toLong()
                // A size of zero or less uses an empty strong cache instead.
                val strongCache: StrongMemoryCache = if (maxSize > 0L) RealStrongMemoryCache(maxSize, weakCache) else ConvertersOrEmptyCache(weakCache, 11)
                // The same weak cache instance backs both the strong cache and the combined cache.
                RealMemoryCache(strongCache, weakCache).real
            }
            // Iterates the array in index order.
            3 -> kotlin.jvm.internal.iterator(payload as Array<Any?>)
            4 -> {
                val bounds = BitmapFactory.Options()
                val input = payload as BitmapFactoryDecoder
                val source = input.source.source()
                val safeSource = ExceptionCatchingSource(source)
                val safeBufferedSource = safeSource.buffer()
                // The first pass fills only header fields into bounds; peek() reads ahead without
                // consuming the buffered source, so the full decode later starts from the first
                // byte.
                bounds.inJustDecodeBounds = true
                BitmapFactory.decodeStream(safeBufferedSource.peek().inputStream(), null, bounds)
                // Read errors are taken from safeSource.exception rather than from decodeStream,
                // so they are checked and rethrown after each pass: header, EXIF and full decode.
                val readError = safeSource.exception
                if (readError != null) {
                    throw readError
                }
                // The same Options now request a full decode; outWidth, outHeight, outMimeType and
                // outConfig from the first pass stay set and are used below.
                bounds.inJustDecodeBounds = false
                val paint = ExifUtils.paint
                val mimeType = bounds.outMimeType
                // With RESPECT_PERFORMANCE, EXIF is read only for JPEG, WebP, HEIC and HEIF. Any
                // other strategy always reads it.
                val applyOrientationExif = when (input.exifOrientationStrategy) {
                    ExifOrientationStrategy.RESPECT_PERFORMANCE -> mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif")
                    else -> true
                }
                val exifData: ExifData = if (applyOrientationExif) {
                    val tag = ExifInterface.TAG_ORIENTATION
                    // EXIF is also read from a peek, leaving the buffer intact for the decode.
                    val inputStream = safeBufferedSource.peek().inputStream()
                    val exif = ExifInterface(ExifInterfaceInputStream(inputStream))
                    // A missing or unparseable orientation counts as 1, which gives no flip and no
                    // rotation.
                    val orientation = exif.getAttribute(tag)?.let {
                        try {
                            it.trim().toInt()
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    // Orientations 2, 4, 5 and 7 mirror the image; with the rotation below, 7
                    // means mirror and then rotate 90.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationDegrees = when (exif.getAttribute(tag)?.let {
                        try {
                            it.trim().toInt()
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1) {
                        // For example 6 gives 90 with no flip and 4 gives 180 with a flip; any
                        // value outside 3 to 8 gives 0.
                        3, 4 -> 180
                        6, 7 -> 90
                        5, 8 -> 270
                        else -> 0
                    }
                    ExifData(isFlipped, rotationDegrees)
                } else {
                    ExifData.NONE
                }
                val exifError = safeSource.exception
                if (exifError != null) {
                    throw exifError
                }
                bounds.inMutable = false
                if (input.options.getExtra(Extras.Key.colorSpace) != null) {
                    bounds.inPreferredColorSpace = input.options.getExtra(Extras.Key.colorSpace)
                }
                bounds.inPremultiplied = input.options.getExtra(Extras.Key.premultipliedAlpha)
                var config: Bitmap.Config? = input.options.getExtra(Extras.Key.bitmapConfig)
                // A flip or rotation draws the bitmap onto a Canvas and reuses its config for
                // createBitmap, so a missing or HARDWARE config becomes ARGB_8888.
                if (exifData.isFlipped || exifData.rotationDegrees > 0) {
                    if (config == null || config == Bitmap.Config.HARDWARE) {
                        config = Bitmap.Config.ARGB_8888
                    }
                }
                // RGB_565 has no alpha channel, so it is used only for JPEG, which has none, and
                // only in place of ARGB_8888.
                if (input.options.getExtra(Extras.Key.allowRgb565) && config == Bitmap.Config.ARGB_8888 && bounds.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A half-float source keeps RGBA_F16 unless a hardware bitmap was requested.
                bounds.inPreferredConfig = if (bounds.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val outWidth = bounds.outWidth
                val outHeight = bounds.outHeight
                // Sizing runs only when the header gave positive dimensions; otherwise the image
                // is decoded at full size, unsampled and unscaled.
                if (outWidth > 0 && outHeight > 0) {
                    // At 90 or 270 degrees width and height swap, so the target is matched against
                    // the image as it will be shown.
                    val srcWidth: Int = if (exifData.rotationDegrees != 90 && exifData.rotationDegrees != 270) outWidth else outHeight
                    val srcHeight: Int = if (exifData.rotationDegrees != 90 && exifData.rotationDegrees != 270) outHeight else outWidth
                    val maxBitmapSize = input.options.getExtra(Extras.Key.maxBitmapSize)
                    // The target size comes back packed as width in the high and height in the low 32 bits.
                    val dstSize = DecodeSizes.computeDstSize(srcWidth, srcHeight, input.options.size, input.options.scale, maxBitmapSize)
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Sample sizes are the largest power of two not above the ratio, e.g.
                    // 3000/1000 = 3 gives 2, 4000/1000 = 4 gives 4, and a ratio under 1 gives 0.
                    val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                    // Scale ordinal 0 takes the smaller sample size and ordinal 1 the larger, so
                    // ordinal 0 keeps more pixels.
                    var inSampleSize = when (input.options.scale.ordinal) {
                        0 -> Math.min(widthSampleSize, heightSampleSize)
                        1 -> Math.max(widthSampleSize, heightSampleSize)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Lifts the 0 that highestOneBit returns when the source is smaller than the
                    // target.
                    if (inSampleSize < 1) {
                        inSampleSize = 1
                    }
                    bounds.inSampleSize = inSampleSize
                    val inScaleFactor = inSampleSize.toDouble()
                    // The scale still needed after sampling: 3000 sampled by 2 is 1500, so a
                    // 1000-wide target needs 1000/1500 ≈ 0.667.
                    val widthScale = dstWidth / (srcWidth / inScaleFactor)
                    val heightScale = dstHeight / (srcHeight / inScaleFactor)
                    // Mirrors the sample choice: ordinal 0 takes the larger remaining scale,
                    // ordinal 1 the smaller.
                    var effectiveScaleFactor = when (input.options.scale.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // With INEXACT precision the image is never enlarged past its sampled size, so
                    // any upscale is dropped.
                    if (input.options.precision == Precision.INEXACT && effectiveScaleFactor > 1.0) {
                        effectiveScaleFactor = 1.0
                    }
                    val inScaled = effectiveScaleFactor != 1.0
                    bounds.inScaled = inScaled
                    // BitmapFactory scales by inTargetDensity / inDensity; pinning one side to
                    // Integer.MAX_VALUE keeps the rounding error on the other tiny. For 2/3 the
                    // target density is 1431655765.
                    if (inScaled) {
                        if (effectiveScaleFactor > 1.0) {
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
                    bounds.inSampleSize = 1
                    bounds.inScaled = false
                }
                // use closes the buffered source after the full decode.
                val decodeResult = safeBufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, bounds)
                }
                val decodeError = safeSource.exception
                if (decodeError != null) {
                    throw decodeError
                }
                // decodeStream returns null when it cannot decode the data, which becomes an
                // IllegalStateException here.
                val bitmap = decodeResult ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // Tags the bitmap with the display's dpi, so a BitmapDrawable on the same
                // resources draws it without further density scaling.
                bitmap.setDensity(input.options.context.resources.displayMetrics.densityDpi)
                // Orientation is applied by drawing through a matrix: flip about the centre first,
                // then rotate about the centre.
                val result = if (exifData.isFlipped || exifData.rotationDegrees > 0) {
                    val pivotX = bitmap.width / 2.0f
                    val pivotY = bitmap.height / 2.0f
                    val matrix = Matrix().apply {
                        if (exifData.isFlipped) {
                            postScale(-1.0f, 1.0f, pivotX, pivotY)
                        }
                        if (exifData.rotationDegrees > 0) {
                            postRotate(exifData.rotationDegrees.toFloat(), pivotX, pivotY)
                        }
                    }
                    val mappedBounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat()).apply {
                        matrix.mapRect(this)
                    }
                    // Rotating about the centre can move the bounds off the origin, e.g. a 400×200
                    // bitmap turned 90 maps to left 100, top −100. It is shifted by (−100, 100)
                    // into the 200×400 target.
                    if (mappedBounds.left != 0.0f || mappedBounds.top != 0.0f) {
                        matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                    }
                    val targetWidth = if (exifData.rotationDegrees != 90 && exifData.rotationDegrees != 270) {
                        bitmap.width
                    }
                    else {
                        bitmap.height
                    }
                    val targetHeight = if (exifData.rotationDegrees != 90 && exifData.rotationDegrees != 270) {
                        bitmap.height
                    }
                    else {
                        bitmap.width
                    }
                    // A null config falls back to ARGB_8888.
                    val transformed = Bitmap.createBitmap(targetWidth, targetHeight, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    Canvas(transformed).drawBitmap(bitmap, matrix, paint)
                    // The source bitmap is recycled once drawn; only the transformed copy is
                    // returned.
                    bitmap.recycle()
                    transformed
                }
                else {
                    bitmap
                }
                // The flag is true when the image was sampled or density-scaled away from its full
                // size.
                DecodeResult(BitmapDrawable(input.options.context.resources, result).asImage(), bounds.inSampleSize > 1 || bounds.inScaled)
            }
            5 -> {
                val entry = payload as NavBackStackEntry
                // The entry's SavedStateHandle is only reachable once its saved-state registry is
                // attached and before its lifecycle is DESTROYED; both conditions are checked
                // first.
                if (!(bridge.Internals.field(entry, "savedStateRegistryAttached") as Boolean)) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (entry.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                // The entry's lazily built factory is read through its private delegate field and
                // forced.
                val value = (bridge.Internals.field(entry, "defaultFactory\$delegate") as Lazy<*>).value as SavedStateViewModelFactory
                SavedStateViewModels.provider(entry, value, 4).get(SavedStateViewModel::class).handle
            }
            6 -> {
                val input = payload as String
                // Builds a deep link from the given URI pattern string.
                NavDeepLink(input)
            }
            // The cast to non-null DiskCache throws if the loader's diskCache is null.
            7 -> (payload as ImageLoader).diskCache as DiskCache
            8 -> {
                val statement = payload as SharedSQLiteStatement
                val sql = SharedStatements.createQuery(statement)
                val database = SharedStatements.database(statement)
                // Compiling is refused on the main thread and inside a suspending transaction;
                // both asserts run before the writable database is opened.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.openHelper.writableDatabase.compileStatement(sql)
            }
            9 -> {
                val input = payload as ViewModelStoreOwner
                input.savedStateHandlesVM
            }
            // Opens a private in-memory SQLite database through the driver.
            10 -> (payload as SQLiteDriver).open(":memory:")
            // Returns the payload unchanged.
            11 -> payload
            12 -> {
                val input = payload as SavedStateRegistryOwner
                // Registers a Recreator on the owner's lifecycle and returns Unit.
                input.lifecycle.addObserver(Recreator(input))
                Unit
            }
            13 -> {
                val input = payload as SuspendingText
                // Blocks the calling thread until the suspending read finishes, then casts its
                // result to String.
                runBlocking(EmptyCoroutineContext, SuspendingTextRead(input, null)) as String
            }
            14 -> {
                val input = payload as SupportSQLiteOpenHelper
                val name = input.databaseName
                val callback = input.callback
                val context = input.context
                // The no-backup directory applies only to named databases, whose path is then made
                // absolute under noBackupFilesDir; a null name is passed to frameworkOpenHelper as
                // is.
                val helper: SQLiteOpenHelper = if (name != null && input.useNoBackupDirectory) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    frameworkOpenHelper(context, absolutePath, DBRefHolder(), callback)
                } else {
                    frameworkOpenHelper(context, name, DBRefHolder(), callback)
                }
                // Write-ahead logging is set on the new helper before it is returned.
                helper.setWriteAheadLoggingEnabled(input.writeAheadLoggingEnabled)
                helper
            }
            15 -> ResourceRoots.classpathRoots(payload as FileSystem)
            16 -> {
                val input = payload as (Any?) -> Any?
                input.invoke(null)
                Unit
            }
            17 -> {
                val input = payload as PolymorphicSerializer<*>
                // The descriptor is open-polymorphic, with elements filled in by JsonReads;
                // withContext then attaches the serializer's base class to it.
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                ) { JsonReads(input, 13)(this) }
                descriptor.withContext(input.baseClass)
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
                val input = payload as SerialDescriptorImpl
                // Hashes the descriptor together with its type-parameter descriptors, which are
                // read from a private field.
                input.hashCodeImpl(bridge.Internals.field(input, "typeParametersDescriptors") as Array<SerialDescriptor>)
            }
            20 -> {
                val input = payload as ObjectSerializer<*>
                // Builds an object-kind descriptor named kotlin.Unit whose contents JsonReads
                // fills in.
                buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT) { JsonReads(input, 17)(this) }
            }
            21 -> {
                val input = payload as List<*>
                input.size
            }
            else -> {
                // Every id outside 0 to 21 lands here. A null payload skips the 16:9
                // picture-in-picture request, but the log call still runs.
                val input = payload as Activity?
                if (input != null) {
                    input.enterPictureInPictureMode(
                        PictureInPictureParams.Builder()
                            .setAspectRatio(Rational(16, 9))
                            .build()
                    )
                }
                val logger = Logger.logger
                logger.log()
                Unit
            }
        }
    }
}
