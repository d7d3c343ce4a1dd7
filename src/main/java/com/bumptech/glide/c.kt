/*
 * Writes typed fields into an Android Parcel using a field-id and size layout, and also holds
 * unrelated helpers. Those helpers load a Coil image into a ShapeableImageView, compare byte
 * ranges, check bounds and radix, merge HTTP headers and reverse byte order. Variable-length
 * writers call E to emit a header with a zero size slot, write the payload, then call F with E's
 * returned position to patch the slot with the payload's byte length. Fixed-width values and empty
 * markers skip the slot and use G, which packs the size into the header word itself. The instance
 * side forwards client building from c to d, whose default body throws.
 */
package com.bumptech.glide

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable

import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener

import com.google.android.material.imageview.ShapeableImageView
import com.tb.live.R
import com.tb.live.db.dao.ShareDao

import io.rong.message.ImageMessage


import okhttp3.Headers

abstract class c {
    /**
     * Casts both callbacks to the internal ConnectionCallbacks and OnConnectionFailedListener
     * types before delegating to d, so a listener that doesn't implement them fails here with
     * ClassCastException.
     */
    open fun c(context: Context, looper: Looper, shareDao: ShareDao, extra: Any?, connectionCallbacks: GoogleApiClient.ConnectionCallbacks, connectionFailedListener: GoogleApiClient.OnConnectionFailedListener): Api.Client {
        return this.d(context, looper, shareDao, extra, connectionCallbacks as ConnectionCallbacks, connectionFailedListener as OnConnectionFailedListener)
    }

    open fun d(context: Context, looper: Looper, shareDao: ShareDao, extra: Any?, connectionCallbacks: ConnectionCallbacks, connectionFailedListener: OnConnectionFailedListener): Api.Client {
        // Building a client through c or d throws unless a subclass overrides this.
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    abstract fun q(p0: String)

    companion object {
        @JvmStatic
        fun A(parcel: Parcel, fieldId: Int, value: Array<String>?) {
            var startPosition: Int
            if (value != null) {
                startPosition = E(parcel, fieldId)
                parcel.writeStringArray(value)
                F(parcel, startPosition)
            }
        }

        @JvmStatic
        fun B(parcel: Parcel, fieldId: Int, value: List<String>?) {
            var startPosition: Int
            if (value != null) {
                startPosition = E(parcel, fieldId)
                parcel.writeStringList(value)
                F(parcel, startPosition)
            }
        }

        @JvmStatic
        fun C(parcel: Parcel, fieldId: Int, value: Array<Parcelable?>?, flags: Int) {
            val startPosition: Int
            if (value != null) {
                startPosition = E(parcel, fieldId)
                var length = value.size
                parcel.writeInt(length)
                // The range 0 until length is fixed before the loop starts, so reusing length for
                // item sizes below does not change how many elements are written.
                for (i in 0 until length) {
                    var parcelable: Parcelable? = value[i]
                    if (parcelable == null) {
                        parcel.writeInt(0)
                    } else {
                        // Each item is prefixed by a presence flag and then its size, patched in afterwards
                        val itemSizePosition = parcel.dataPosition()
                        parcel.writeInt(1)
                        val beforeDataPosition = parcel.dataPosition()
                        parcelable!!.writeToParcel(parcel, flags)
                        val afterDataPosition = parcel.dataPosition()
                        // Steps back to overwrite the 1 just written with the item's byte length,
                        // then returns to the end; e.g. a 1 at position 36 with data from 40 to 64
                        // leaves 24 at 36.
                        parcel.setDataPosition(itemSizePosition)
                        length = afterDataPosition - beforeDataPosition
                        parcel.writeInt(length)
                        parcel.setDataPosition(afterDataPosition)
                    }
                }

                F(parcel, startPosition)
            }
        }

        @JvmStatic
        fun D(parcel: Parcel, fieldId: Int, value: List<*>?, isParseNull: Boolean) {
            val startPosition: Int
            if (value != null) {
                startPosition = E(parcel, fieldId)
                val N = value.size
                parcel.writeInt(N)
                for (i in 0 until N) {
                    var parcelable: Parcelable? = value[i] as Parcelable?
                    if (parcelable == null) {
                        parcel.writeInt(0)
                    } else {
                        val itemSizePosition = parcel.dataPosition()
                        parcel.writeInt(1)
                        val beforeDataPosition = parcel.dataPosition()
                        parcelable!!.writeToParcel(parcel, 0)
                        val afterDataPosition = parcel.dataPosition()
                        parcel.setDataPosition(itemSizePosition)
                        val length = afterDataPosition - beforeDataPosition
                        parcel.writeInt(length)
                        parcel.setDataPosition(afterDataPosition)
                    }
                }

                F(parcel, startPosition)
            } else if (isParseNull) {
                G(parcel, fieldId, 0)
            }
        }

        // Writes a field header with a placeholder size and returns the position where the data starts
        @JvmStatic
        fun E(parcel: Parcel, fieldId: Int): Int {
            // Sets every bit of the high half, where G would store a size, so the size goes in the
            // next int instead; e.g. fieldId 3 becomes 0xFFFF0003.
            parcel.writeInt(fieldId or -65536)
            parcel.writeInt(0)
            // The returned position is just past the placeholder, which is what lets F find it by
            // stepping back 4 bytes.
            return parcel.dataPosition()
        }

        // Fills in the size placeholder written by E
        @JvmStatic
        fun F(parcel: Parcel, startPosition: Int) {
            val endPosition = parcel.dataPosition()
            val parcelSize = endPosition - startPosition
            // E.g. header at 100, placeholder at 104 and start 108; after 20 payload bytes the end
            // is 128, so 20 is written at 104 and the position returns to 128.
            parcel.setDataPosition(startPosition - 4)
            parcel.writeInt(parcelSize)
            parcel.setDataPosition(endPosition)
        }

        @JvmStatic
        fun G(parcel: Parcel, fieldId: Int, size: Int) {
            // Puts size in the upper 16 bits beside the field id, so both must fit in 16 bits;
            // e.g. fieldId 5 with size 8 gives 0x00080005.
            parcel.writeInt(fieldId or (size shl 16))
        }

        @JvmStatic
        fun a(message: ImageMessage, image: ShapeableImageView) {
            // Queues an asynchronous Coil load of the message thumbnail into the view, with
            // rc_broken shown while loading and on failure; the call returns before the image
            // arrives.
            val mContext = image.context
            val builder = ImageRequest.Builder(mContext)
            builder.data(message.thumUri)
            builder.error(R.mipmap.rc_broken)
            builder.placeholder(R.mipmap.rc_broken)
            builder.target(image)
            val request = builder.build()
            Coil.imageLoader(image.context).enqueue(request)
        }

        @JvmStatic
        fun b(a: ByteArray, aOffset: Int, bOffset: Int, b: ByteArray, byteCount: Int): Boolean {
            // Compares byteCount bytes from aOffset in a and bOffset in b and stops at the first
            // difference; a byteCount of 0 or less returns true, and out-of-range indexes throw
            // from the array access.
            var i = 0

            while (i < byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
                ++i
            }

            return true
        }

        @JvmStatic
        fun e(size: Long, offset: Long, byteCount: Long) {
            // The infix or binds tighter than <, so the first test is negative when either offset
            // or byteCount is; e.g. size 10, offset 4, byteCount 7 throws because only 6 bytes
            // remain.
            if (offset or byteCount < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun f(radix: Int) {
            // Accepts radix 2 through 36 inclusive and throws for anything else.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(2, 36))
            }
        }

        @JvmStatic
        fun g(cachedHeaders: Headers, networkHeaders: Headers): Headers {
            // Builds a new header set: qualifying cached entries first, then qualifying network
            // entries, each side keeping its order and repeated names.
            val result = Headers.Builder()
            var index = 0
            var size = cachedHeaders.size

            var fieldName: String
            var value: String
            // Hop-by-hop cached headers pass because !i(fieldName) is true. For example, cached
            // ETag "a" with network ETag "b" yields only "b". A cached Content-Type is kept even
            // when the network sends its own.
            while (index < size) {
                fieldName = cachedHeaders.name(index)
                value = cachedHeaders.value(index)
                // Drop 1xx warnings; other cached headers stay unless the network response replaces them
                if (!("Warning".equals(fieldName, ignoreCase = true) && value.startsWith("1", false))
                    && ("Content-Length".equals(fieldName, ignoreCase = true)
                            || "Content-Encoding".equals(fieldName, ignoreCase = true)
                            || "Content-Type".equals(fieldName, ignoreCase = true)
                            || !i(fieldName)
                            || networkHeaders[fieldName] == null)
                ) {
                    result.add(fieldName, value)
                }

                ++index
            }

            index = 0
            size = networkHeaders.size

            // Adds only end-to-end network headers other than the three content headers; network
            // hop-by-hop headers are dropped, and the content headers come only from the cache.
            while (index < size) {
                fieldName = networkHeaders.name(index)
                if (!"Content-Length".equals(fieldName, ignoreCase = true) && !"Content-Encoding".equals(
                        fieldName,
                        ignoreCase = true
                    ) && !"Content-Type".equals(fieldName, ignoreCase = true) && i(fieldName)
                ) {
                    value = networkHeaders.value(index)
                    result.add(fieldName, value)
                }

                ++index
            }

            return result.build()
        }

        @JvmStatic
        fun h(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            // An exact match returns first. With ignoreCase, it compares upper-case forms, then
            // lower-case forms of those, catching letters whose upper-case mappings differ but
            // lower-case forms agree.
            if (first == second) {
                return true
            } else if (!ignoreCase) {
                return false
            } else {
                var upperFirst = Character.toUpperCase(first)
                var upperSecond = Character.toUpperCase(second)
                return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
            }
        }

        @JvmStatic
        fun i(key: String): Boolean {
            // Case-insensitively returns false for the eight connection-level names listed and
            // true for every other name.
            return !"Connection".equals(key, ignoreCase = true) && !"Keep-Alive".equals(
                key,
                ignoreCase = true
            ) && !"Proxy-Authenticate".equals(
                key,
                ignoreCase = true
            ) && !"Proxy-Authorization".equals(
                key,
                ignoreCase = true
            ) && !"TE".equals(
                key,
                ignoreCase = true
            ) && !"Trailers".equals(
                key,
                ignoreCase = true
            ) && !"Transfer-Encoding".equals(
                key,
                ignoreCase = true
            ) && !"Upgrade".equals(
                key,
                ignoreCase = true
            )
        }

        @JvmStatic
        fun j(c: Char): Boolean {
            // Either Java test suffices, so no-break spaces, which are space chars but not
            // whitespace, also count.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun p(method: String): Boolean {
            // Case-sensitive: any method other than exactly "GET" or "HEAD", lower-case "get"
            // included, yields true.
            return !(method == "GET" || method == "HEAD")
        }

        @JvmStatic
        fun r(i: Int): Int {
            // Reverses the four bytes, e.g. 0x01020304 becomes 0x04030201; ushr keeps the top
            // byte's sign bit from spreading as it moves down.
            return ((i and 255) shl 24) or
                    ((i and -16777216) ushr 24) or
                    ((i and 16711680) ushr 8) or
                    ((i and 65280) shl 8)
        }

        @JvmStatic
        fun s(v: Long): Long {
            // Moves each of the eight bytes to its mirrored position, e.g. 0x0102030405060708
            // becomes 0x0807060504030201, with ushr avoiding sign extension on right shifts.
            return ((v and 255L) shl 56) or
                    ((v and -72057594037927936L) ushr 56) or
                    ((v and 71776119061217280L) ushr 40) or
                    ((v and 280375465082880L) ushr 24) or
                    ((v and 1095216660480L) ushr 8) or
                    ((v and 4278190080L) shl 8) or
                    ((v and 16711680L) shl 24) or
                    ((v and 65280L) shl 40)
        }

        @JvmStatic
        fun t(parcel: Parcel, fieldId: Int, value: Bundle?) {
            val startPosition: Int
            if (value != null) {
                startPosition = E(parcel, fieldId)
                parcel.writeBundle(value)
                F(parcel, startPosition)
            }
        }

        @JvmStatic
        fun u(parcel: Parcel, fieldId: Int, value: ByteArray?, isParseNull: Boolean) {
            var startPosition: Int
            if (value != null) {
                startPosition = E(parcel, fieldId)
                parcel.writeByteArray(value)
                F(parcel, startPosition)
            } else if (isParseNull) {
                G(parcel, fieldId, 0)
            }
        }

        @JvmStatic
        fun v(parcel: Parcel, fieldId: Int, value: Double?) {
            // Writes a fixed 8-byte double behind a G header with no size patch; null writes
            // nothing.
            var startPosition = value
            if (startPosition != null) {
                G(parcel, fieldId, 8)
                parcel.writeDouble(value!!.toDouble())
            }
        }

        @JvmStatic
        fun w(parcel: Parcel, fieldId: Int, value: IBinder?) {
            var startPosition: Int
            if (value != null) {
                startPosition = E(parcel, fieldId)
                parcel.writeStrongBinder(value)
                F(parcel, startPosition)
            }
        }

        @JvmStatic
        fun x(parcel: Parcel, fieldId: Int, value: Int?) {
            var startPosition = value
            if (startPosition != null) {
                // Fixed 4-byte int behind a G header; null writes nothing.
                G(parcel, fieldId, 4)
                parcel.writeInt(value!!)
            }
        }

        @JvmStatic
        fun y(parcel: Parcel, fieldId: Int, value: Parcelable?, flags: Int, isParseNull: Boolean) {
            val startPosition: Int
            if (value != null) {
                startPosition = E(parcel, fieldId)
                value.writeToParcel(parcel, flags)
                F(parcel, startPosition)
            } else if (isParseNull) {
                G(parcel, fieldId, 0)
            }
        }

        @JvmStatic
        fun z(parcel: Parcel, fieldId: Int, value: String?, isParseNull: Boolean) {
            var startPosition: Int
            if (value != null) {
                startPosition = E(parcel, fieldId)
                parcel.writeString(value)
                F(parcel, startPosition)
            } else if (isParseNull) {
                G(parcel, fieldId, 0)
            }
        }
    }
}
