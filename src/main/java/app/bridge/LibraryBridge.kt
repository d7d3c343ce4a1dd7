/*
 * One class implements many library callback interfaces at once. The `kind` value chooses the
 * behaviour of create and toString; every other member acts the same for all kinds. Most cache,
 * listener and digest hooks do nothing, the bitmap pool allocates new bitmaps and recycles
 * returned ones at once, and the encoder copies raw GIF bytes to a file. The companion helpers
 * stand alone: they build length-prefixed protocol byte lists, turn paths into Path values, detect
 * the runtime and binary-search a newline-separated rule table.
 */
package app.bridge

import android.graphics.Bitmap
import android.util.Log
import bitmappool.BitmapPool
import buffer.Buffer
import buffer.Path
import coil.network.d_2
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.tb.live.db.dao.ChatReceiveDao
import decode.DecodeCallbacks
import diskcache.DigestContainer
import diskcache.DiskCache
import engine.LockedResource
import engine.Resource
import functions.Action
import functions.Consumer
import gif.GifDrawable
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import load.Encoder
import load.Key
import load.Options
import load.ResourceEncoder
import model.ImageUrl
import model.ModelLoader
import model.ModelLoaderFactory
import model.MultiModelLoaderFactory
import model.StreamUrlLoader
import okhttp3.Protocol
import okio.internal.g
import pool.PoolFactory
import rx.RxErrorHandler
import util.ByteBufferUtil

class LibraryBridge(
    @JvmField val kind: Int
) : CacheKeyUpdater, Encoder, PoolFactory, BitmapPool, DiskCache, ModelLoaderFactory, DecodeCallbacks, Action,
    Consumer, ResourceEncoder, d_2, Lifecycle {

    /**
     * Ignores the channel argument and uses kind 0, so create and toString take their default
     * branches.
     */
    constructor(source: kotlinx.coroutines.channels.b_2) : this(0)

    /**
     * Always a miss, since put stores nothing.
     */
    override fun get(key: Key): File? = null

    override fun clear() {
    }

    override fun trimMemory(level: Int) {
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy = EncodeStrategy.SOURCE

    override fun shutdown() {
    }

    override fun encode(data: Any?, file: File, options: Options): Boolean {
        // Casts without checks, so data must be a Resource holding a GifDrawable, or a
        // ClassCastException escapes; the read-only view has its own position, so writing it out
        // leaves the decoder buffer's position alone.
        val drawable = (data as Resource).get() as GifDrawable
        return try {
            ByteBufferUtil.toFile(drawable.state.frameLoader.gifDecoder.rawData.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // Level 5 is Log.WARN; the warning is logged only when that tag allows it, and the
            // failure is returned as false instead of thrown.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun accept(error: Any?) {
        RxErrorHandler.onError(OnErrorNotImplementedException(error as Throwable?))
    }

    /**
     * Kind 10 yields a LockedResource; every other kind yields a new SHA-256 holder, and a missing
     * algorithm becomes an unchecked RuntimeException.
     */
    override fun create(): Any = when (kind) {
        10 -> LockedResource()
        else -> try {
            DigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun build(factory: MultiModelLoaderFactory): ModelLoader {
        return StreamUrlLoader(factory.build(ImageUrl::class.java, InputStream::class.java), 1)
    }

    override fun addListener(listener: LifecycleListener) {
        // Calls onStart at once and keeps no reference, so later lifecycle events never reach the
        // listener and removeListener has nothing to undo.
        listener.onStart()
    }

    override fun put(key: Key, writer: ChatReceiveDao) {
    }

    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
    }

    override fun toString(): String = when (kind) {
        21 -> "EmptyAction"
        else -> super.toString()
    }

    override fun clearMemory() {
    }

    override fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap) {
    }

    override fun g(): Boolean = true

    /**
     * Nothing is pooled: a returned bitmap is recycled at once and get and getDirty always
     * allocate a new one, so callers must not touch a bitmap after handing it back.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap = get(width, height, config)

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun removeListener(listener: LifecycleListener) {
    }

    companion object {
        @JvmStatic
        fun filterProtocolNames(protocols: List<Protocol>): ArrayList<String> =
            ArrayList<Protocol>().apply {
                for (next in protocols) {
                    if (next != Protocol.HTTP_1_0) add(next)
                }
            }.map { it.toString() }.let { ArrayList(it) }

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val names = filterProtocolNames(protocols)
            val buffer = Buffer()
            for (next in names) {
                // Each name is preceded by one length byte: [HTTP_1_1, HTTP_2] encodes as 8,
                // "http/1.1", 2, "h2", 12 bytes in all.
                buffer.writeByte(next.length)
                buffer.writeUtf8(next)
            }
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun stringToSource(path: String, normalize: Boolean): Path {
            val buffer = Buffer()
            buffer.writeUtf8(path)
            return g.d(buffer, normalize)
        }

        @JvmStatic
        fun fileToSource(file: File): Path = stringToSource(file.toString(), false)

        @JvmStatic
        fun isDalvikRuntime(): Boolean {
            val name = System.getProperty("java.vm.name")
            return "Dalvik" == name
        }

        /**
         * Binary search over newline-separated rules for the entry equal to the labels
         * starting at [labelIndex], joined with dots.
         */
        @JvmStatic
        fun findPublicSuffixRule(rules: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            var low = 0
            var high = rules.size
            while (low < high) {
                var mid = (low + high) / 2
                // Steps back from the midpoint to the previous newline (byte 10), or to -1 at the
                // start, so entryStart is the first byte of an entry; the rules must be sorted for
                // the halving to work.
                while (mid > -1 && rules[mid] != 10.toByte()) {
                    mid--
                }
                val entryStart = mid + 1
                var entryOffset = 1
                // Scans forward to the newline that ends this entry, so the table must end with a
                // newline.
                while (rules[entryStart + entryOffset] != 10.toByte()) {
                    entryOffset++
                }
                val entryEnd = entryStart + entryOffset
                val entryLength = entryEnd - entryStart
                var currentLabel = labelIndex
                var pendingDot = 0
                var labelByteIndex = 0
                var entryByteIndex = 0
                var compareResult = 0
                while (true) {
                    // Between labels a dot (byte 46) is compared instead of a label byte;
                    // labelByteIndex was set to -1, so the increment after the dot brings it to 0
                    // for the next label.
                    val labelByte = if (pendingDot != 0) {
                        pendingDot = 0
                        46
                    } else {
                        labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    compareResult = labelByte - (rules[entryStart + entryByteIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    entryByteIndex++
                    labelByteIndex++
                    if (entryByteIndex == entryLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByteIndex) continue
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    pendingDot = 1
                    labelByteIndex = -1
                }
                // Positive means the labels sort after this entry, so the search moves above it;
                // negative falls through to search below mid.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = entryEnd + 1
                        continue
                    }
                    // A tie on the compared prefix still needs both sides used up. For labels
                    // ["co","uk"] and the entry "co.uk", both remaining lengths are 0 and the
                    // entry is returned. Leftover label bytes move the search up, and leftover
                    // entry bytes move it down.
                    val publicSuffixLength = entryLength - entryByteIndex
                    var labelsLength = labels[currentLabel].size - labelByteIndex
                    for (index in currentLabel + 1 until labels.size) {
                        labelsLength += labels[index].size
                    }
                    if (labelsLength >= publicSuffixLength) {
                        if (labelsLength <= publicSuffixLength) {
                            return String(rules, entryStart, entryLength, StandardCharsets.UTF_8)
                        }
                        low = entryEnd + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }
    }
}
