/*
 * Provides one class that answers many image-loading, caching, lifecycle and Rx callback
 * interfaces with default behaviour, plus static helpers for protocol encoding, public-suffix
 * lookup and path conversion. The constructor's kind is read in just two places: createDigest
 * returns a LockedHolder for 10 and a SHA-256 DigestHolder otherwise, and toString returns
 * "EmptyAction" for 21. The class holds no mutable state, so its overrides do not depend on the
 * order of calls. The companion helpers keep no state and need no instance.
 */
package app.util

import android.graphics.Bitmap
import android.util.Log
import app.io.buffer.Buffer
import app.io.buffer.FilePath
import bitmap.BitmapStore
import cache.DigestHolder
import cache.FileCache
import coil.network.d_2
import com.bumptech.glide.e
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.tb.live.db.dao.ChatReceiveDao
import engine.LockedHolder
import engine.ResourceHolder
import functions.RunnableAction
import functions.ValueConsumer
import gif.AnimatedGif
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import load.CacheKey
import load.EncodeOptions
import load.FileEncoder
import load.StrategyEncoder
import model.Loader
import model.LoaderFactory
import model.LoaderRegistry
import model.RemoteUrl
import model.StreamLoader
import okhttp3.Protocol
import okio.internal.g
import pool.InstanceFactory
import resource.BitmapDecodeListener
import util.BufferUtils

// Shared default implementation of several callbacks; kind selects the per-case behaviour.
open class CommonHelper(val kind: Int) : ProgressCallback, FileEncoder<ResourceHolder<Any>>, InstanceFactory<Any>,
    BitmapStore, FileCache, LoaderFactory<RemoteUrl, InputStream>, BitmapDecodeListener, RunnableAction,
    ValueConsumer<Any>, StrategyEncoder<Any>, d_2, Lifecycle {

    /**
     * Ignores channel and builds an instance with kind 0, which takes the default branches of
     * createDigest and toString.
     */
    constructor(channel: kotlinx.coroutines.channels.b_2) : this(0)

    override fun g(): Boolean {
        return true
    }

    override fun writeGifData(gifData: ResourceHolder<Any>, file: File, options: EncodeOptions): Boolean {
        // The cast throws ClassCastException if the holder wraps anything but an AnimatedGif, and
        // that is not caught below, since only IOException is.
        val gif = gifData.get() as AnimatedGif
        return try {
            // Writes the decoder's stored encoded bytes through a read-only view, so the file
            // receives the GIF data as it is rather than frames encoded again.
            BufferUtils.toFile(gif.state.frameLoader.decoder.rawData.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // Logging depends on the tag's WARN level; either way the caller learns of a write
            // failure only through the false result.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        // SOURCE matches writeGifData, which stores the source bytes unchanged.
        return EncodeStrategy.SOURCE
    }

    override fun onProgress(value: Int) {}

    override fun createDigest(): Any {
        return when (kind) {
            10 -> LockedHolder<Any>()
            else -> {
                try {
                    // Each call makes a new MessageDigest, so no digest state is shared between
                    // callers; a missing SHA-256 provider becomes an unchecked RuntimeException.
                    return DigestHolder(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    override fun createStreamDecoder(registry: LoaderRegistry): Loader<RemoteUrl, InputStream> {
        // Wraps the registry's RemoteUrl-to-InputStream loader in a StreamLoader.
        return StreamLoader(
            registry.build(RemoteUrl::class.java, InputStream::class.java),
            1
        )
    }

    override fun allocateBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // Each call creates a fresh bitmap; nothing is pooled here, and recycleBitmap frees a
        // bitmap at once instead of keeping it.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun updateDiskCacheKey(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
    }

    override fun lookupFile(
        key: CacheKey
    ): File? {
        // Always reports a cache miss, so callers must load from the source.
        return null
    }


    override fun shutdown() {}


    override fun addListener(listener: LifecycleListener) {
        // Calls onStart at once on registration, as if the lifecycle had already started;
        // removeListener does nothing, so this class never sends a later stop.
        listener.onStart()
    }

    override fun onBitmapLoaded(store: BitmapStore, bitmap: Bitmap) {}

    override fun onLoadFailed(key: CacheKey, writer: ChatReceiveDao) {}

    override fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun removeListener(listener: LifecycleListener) {}

    override fun reset() {}

    override fun clearCache() {
    }

    override fun recycleBitmap(bitmap: Bitmap) {
        // The bitmap must not be drawn or read after this call.
        bitmap.recycle()
    }

    override fun accept(value: Any) {
        // A null value passes the cast to Throwable? and is wrapped as a null cause.
        val error = value as Throwable?
        e.j(OnErrorNotImplementedException(error))
    }


    override fun toString(): String {
        return when (kind) {
            21 -> "EmptyAction"
            else -> {
                return super.toString()
            }
        }
    }


    companion object {
        @JvmStatic
        fun protocolsToBytes(protocols: List<Protocol>): ByteArray {
            // Builds length-prefixed names, the layout of a TLS ALPN protocol list: HTTP_1_1 then
            // HTTP_2 gives byte 8, "http/1.1", byte 2, "h2".
            val result = Buffer()
            for (protocol in encodeProtocolNames(protocols)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun encodeProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            // HTTP_1_0 is dropped and the rest keep their order; an empty input gives an empty
            // list.
            return protocols.filter { it !== Protocol.HTTP_1_0 }
                .mapTo(ArrayList()) { it.toString() }
        }

        // Binary search over newline-separated rules for the given domain labels.
        @JvmStatic
        fun findPublicSuffix(domain: ByteArray, rules: Array<ByteArray>, labelIndex: Int): String? {
            // Going by the code, domain holds the sorted, newline-terminated rule list and rules
            // holds the host's labels as bytes; lo and hi are byte offsets into that list.
            var lo = 0
            var hi = domain.size
            while (lo < hi) {
                // Step back to the start of the line that holds the midpoint.
                var mid = (lo + hi) / 2
                // Stops at -1 when the midpoint lies on the first line, so lineStart becomes 0.
                while (mid > -1 && domain[mid] != '\n'.code.toByte()) {
                    --mid
                }
                val lineStart = mid + 1
                var publicSuffixLength = 1

                // Scans to the line's newline, so the list must end with '\n'; starting at 1
                // assumes no line is empty.
                while (domain[lineStart + publicSuffixLength] != '\n'.code.toByte()) {
                    ++publicSuffixLength
                }
                val lineEnd = lineStart + publicSuffixLength
                var compareResult = 0
                var currentLabelIndex = labelIndex
                var rulePos = 0
                var i = 0
                var expectDot = false
                // Compares the labels from labelIndex onward, joined with dots, against the line
                // byte by byte as unsigned values.
                while (true) {
                    val ruleByte: Int
                    if (expectDot) {
                        ruleByte = '.'.code
                        expectDot = false
                    } else {
                        ruleByte = rules[currentLabelIndex][rulePos].toInt() and 0xff
                    }
                    compareResult = ruleByte - (domain[lineStart + i].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    ++i
                    ++rulePos
                    if (i == publicSuffixLength) {
                        break
                    }
                    if (rules[currentLabelIndex].size == rulePos) {
                        if (currentLabelIndex == rules.size - 1) {
                            break
                        }
                        ++currentLabelIndex
                        expectDot = true
                        // At the end of a label the next byte compared is a '.', and rulePos -1
                        // becomes 0 after that dot's increment.
                        rulePos = -1
                    }
                }
                // Negative means the labels sort before this line, so the upper half is dropped;
                // positive moves lo past this line's newline.
                if (compareResult < 0) {
                    hi = mid
                } else if (compareResult > 0) {
                    lo = lineEnd + 1
                } else {
                    // Every compared byte matched, so the remaining lengths decide. Example:
                    // labels "co","uk" against line "co.uk" match all 5 bytes with 0 left on both
                    // sides, so "co.uk" is returned; against "co.ukx" the labels run out with 1
                    // line byte left, so hi moves down.
                    val publicSuffixBytesLeft = publicSuffixLength - i
                    var labelBytesLeft = rules[currentLabelIndex].size - rulePos
                    for (j in currentLabelIndex + 1 until rules.size) {
                        labelBytesLeft += rules[j].size
                    }
                    when {
                        labelBytesLeft < publicSuffixBytesLeft -> hi = mid
                        labelBytesLeft > publicSuffixBytesLeft -> lo = lineEnd + 1
                        else -> return String(domain, lineStart, publicSuffixLength, StandardCharsets.UTF_8)
                    }
                }
            }
            // Reached when no line equals the joined labels.
            return null
        }


        @JvmStatic
        fun stringToSource(string: String, isInnerTransition: Boolean): FilePath {
            val buffer = Buffer()
            buffer.writeUtf8(string)
            // The conversion receives the string's UTF-8 bytes in a fresh Buffer, not the String
            // itself.
            return g.d(buffer, isInnerTransition)
        }

        @JvmStatic
        fun fileToSource(file: File): FilePath {
            // File.toString gives the path as it was built, relative or absolute, and false is
            // passed for the flag.
            return stringToSource(file.toString(), false)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // A missing property gives null, which compares unequal, so the result is false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

    }


}
