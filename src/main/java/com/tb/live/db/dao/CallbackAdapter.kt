/*
 * Routes several unrelated jobs through one class, picking the job by the constructor used and
 * reading `primary` and `secondary` with casts that match that job. The jobs are a Room DAO for
 * the last read time of a conversation, a cached parser from SVG-style path data to `Path`,
 * Retrofit and OkHttp callback bridges, a registry of decoders grouped into buckets, a linked pool
 * map keyed by `PoolKey`, and a media picker result check. Each method assumes the instance was
 * built for its job, so calling one on an instance of another kind fails with a
 * `ClassCastException`. The companion adds helpers for decoding animated images, for escaping JSON
 * strings and for drawing one path segment.
 */
package com.tb.live.db.dao

import android.graphics.ImageDecoder
import android.graphics.Path
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import okio.Buffer as ByteQueue
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tb.live.db.AppDatabase_Impl
import com.tb.live.ext.MessageExt
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener as SizeHeaderListener
import android.graphics.PointF as Point
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.StringTokenizer
import okio.ByteString
import org.json.JSONObject
import pathdata.PathCommands
import pool.LinkedEntry as PoolEntry
import pool.PoolKey
import registry.DecoderEntry
import resource.ResourceHolder
import retrofit2.Response as K_2
import retrofit2.c
import okio.Options as ByteStringOptions
import com.bumptech.glide.load.Options as DecodeOptions

/**
 * Shared implementation whose fields hold different state depending on [kind].
 */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter : retrofit2.Callback<String>, OnResultCallbackListener<LocalMedia>, okhttp3.Callback {
    /**
     * Selects the role. The constructors set 0 (DAO), 2 (response callbacks), 7 (map plus
     * manager), 9 (bucket registry), 10 (path data) or the given value, and `toString` treats 5 as
     * the pool map.
     */
    @JvmField
    val kind: Int

    /**
     * Main state of the role, for example the database, the path string, the bucket order list,
     * the pool head entry or the success callback.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        // Assigns the three fields exactly as given, with no checks against `kind`.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Same as the three-argument constructor with a different parameter order; `marker` is never
     * read.
     */
    constructor(secondary: Any?, kind: Int, primary: Any?, marker: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(pathData: String) {
        kind = 10
        // Commas become spaces so that `fillPath` can split the arguments on spaces alone;
        // "M10,20" is stored as "M10 20".
        primary = if (pathData.contains(",", false)) pathData.replace(",", " ") else pathData
        secondary = null
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 9 sets up the bucket registry used by `entriesFor` and `resourceClassesFor`. Any
        // other kind sets up the head entry and key map used by `put` and `toString`.
        when (kind) {
            9 -> {
                primary = ArrayList<String>()
                secondary = HashMap<String, MutableList<Any?>>()
            }
            else -> {
                // Head sentinel of a circular list: it starts with no key, and `put` links every
                // new entry in before it.
                primary = PoolEntry(null)
                secondary = HashMap<PoolKey, PoolEntry>()
            }
        }
    }

    constructor(onSuccess: (Int, String, String) -> Unit, exception: (Throwable) -> Unit) {
        // Retrofit callback role. `onResponse` hands results to `primary`, and every error goes to
        // `secondary`.
        kind = 2
        primary = onSuccess
        secondary = exception
    }

    constructor(manager: com.bumptech.glide.manager.e) {
        kind = 7
        primary = HashMap<Any?, Any?>()
        secondary = manager
    }

    constructor(db: AppDatabase_Impl) {
        // DAO role. `upsert` and `findReadConversationLastTime` run their work on `primary`
        // through `CoroutinesRoom`.
        kind = 0
        primary = db
        secondary = MultiEntityInsertAdapter(db, 0)
    }

    /** Kind 0 (read_conversation_last_time DAO): stores the time, replacing the row of the same uid. */
    suspend fun upsert(value: com.tb.live.db.model.ConversationLastTime) {
        androidx.room.CoroutinesRoom.execute(primary as AppDatabase_Impl, true, DaoCallable(1, this, value) as java.util.concurrent.Callable<Unit>)
    }

    /** Kind 0: the stored last read time of this uid, or null. */
    suspend fun findReadConversationLastTime(uid: String?): com.tb.live.db.model.ConversationLastTime? {
        // The query declares one bind argument, and it is filled just below, with SQL NULL when
        // `uid` is null.
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM read_conversation_last_time WHERE uid = ? LIMIT 1", 1)
        if (uid == null) query.bindNull(1) else query.bindString(1, uid)
        // `false` runs the read outside a transaction, and the cancellation signal lets a
        // cancelled coroutine stop the query.
        return androidx.room.CoroutinesRoom.execute(primary as AppDatabase_Impl, false, androidx.room.util.DBUtil.createCancellationSignal()!!,
            DaoCallable(2, this, query) as java.util.concurrent.Callable<com.tb.live.db.model.ConversationLastTime?>)
    }

    /**
     * Parses the path data in `primary` once, caches the result in `secondary`, and copies it into
     * `toPath`; later calls only copy the cache. For "M10 20L30 40Z" the tokens are "M", "10 20",
     * "L", "30 40" and "Z", which draw a move to (10,20), a line to (30,40) and a close.
     */
    fun fillPath(toPath: Path) {
        val cached = secondary as Path?
        if (cached != null) {
            toPath.set(cached)
            return
        }
        val path = Path()
        // `returnDelims = true` returns each command letter as its own token, so letters and
        // argument runs alternate.
        val tokenizer = StringTokenizer(primary as String, "MLHVCSQRAZmlhvcsqraz", true)
        var command = ""
        while (tokenizer.hasMoreTokens()) {
            val segment = tokenizer.nextToken()
            if (segment.length == 0) {
                continue
            }
            // A letter is remembered as the current command, and the argument run that follows is
            // applied with it.
            if (PathCommands.commands.contains(segment)) {
                // Close commands take no arguments, so they are applied right away.
                if (segment == "Z" || segment == "z") {
                    applySegment(path, segment, StringTokenizer("", ""))
                }
                command = segment
                continue
            }
            // Argument runs that come before any command letter are passed with an empty command,
            // which draws nothing.
            applySegment(path, command, StringTokenizer(segment, " "))
        }
        secondary = path
        toPath.set(path)
    }

    /**
     * OkHttp callback that forwards to the Retrofit callback in `primary`, with the Retrofit call
     * in `secondary`. A failure while converting the raw response goes to `onFailure` instead of
     * `onResponse`.
     */
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val callback = primary as retrofit2.Callback<Any?>
        val retrofitCall = secondary as retrofit2.s_2
        val parsed: K_2<Any?>
        try {
            parsed = retrofitCall.c(response)
        } catch (e: Throwable) {
            retrofit2.p_2.o(e)
            // An exception thrown by the callback itself is caught and printed, so it does not
            // propagate out of this OkHttp callback.
            try {
                callback.onFailure(retrofitCall, e)
            } catch (e2: Throwable) {
                retrofit2.p_2.o(e2)
                e2.printStackTrace()
            }
            return
        }
        // An exception from the success callback is printed rather than sent to `onFailure`, so
        // the callback sees only one outcome.
        try {
            callback.onResponse(retrofitCall, parsed)
        } catch (e: Throwable) {
            retrofit2.p_2.o(e)
            e.printStackTrace()
        }
    }

    @Synchronized
    fun entriesFor(bucket: String): MutableList<Any?> {
        val buckets = primary as ArrayList<String>
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val entries = secondary as HashMap<String, MutableList<Any?>>
        var list = entries[bucket]
        if (list == null) {
            list = ArrayList()
            entries[bucket] = list
        }
        return list
    }

    @Synchronized
    fun resourceClassesFor(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (bucket in primary as ArrayList<String>) {
            val entries = (secondary as HashMap<String, List<DecoderEntry>>)[bucket] ?: continue
            for (entry in entries) {
                if (entry.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(entry.resourceClass)
                    && !list.contains(entry.resourceClass)
                ) {
                    list.add(entry.resourceClass)
                }
            }
        }
        return list
    }

    /**
     * Transport failure from OkHttp. It is passed to the Retrofit callback with the Retrofit call,
     * and an exception from that callback is only printed.
     */
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        try {
            (primary as retrofit2.Callback<Any?>).onFailure(secondary as retrofit2.s_2, e)
        } catch (e2: Throwable) {
            retrofit2.p_2.o(e2)
            e2.printStackTrace()
        }
    }

    /**
     * Kind 2: a Retrofit failure goes straight to the error callback.
     */
    override fun onFailure(call: retrofit2.Call<String>, error: Throwable) {
        (secondary as (Throwable) -> Unit).invoke(error)
    }

    /**
     * Adds a value to the entry of `key`. A key seen for the first time gets a new entry linked in
     * at the tail, just before the head sentinel, so list order is first-insertion order.
     */
    fun put(key: PoolKey, value: Any?) {
        val entries = secondary as HashMap<PoolKey, PoolEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = PoolEntry(key)
            entry.prev = entry
            // Link the new entry in just before the head.
            val head = primary as PoolEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            // `entry.prev` is now the old tail, so this line sets the old tail's `next` to the new
            // entry and closes the ring.
            entry.prev.next = entry
            entries[key] = entry
        } else {
            key.offer()
        }
        // Entries start without a value list, so the list is created lazily on the first value.
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(value)
    }

    override fun onCancel() {
        // Not Support!!
    }

    /**
     * Media picker result: an empty result does nothing, and a first item shorter than 5000 ms
     * shows a message and stops. Otherwise the whole list goes to the callback in `secondary`.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        val media = result.firstOrNull()
        if (media != null) {
            if (media.duration < 5000L) {
                MessageExt.showMessage(primary as FragmentActivity, "Video size limit reached 5-30 seconds.")
                return
            }
            (secondary as (ArrayList<LocalMedia>) -> Unit).invoke(result)
        }
    }

    /**
     * Parses a JSON envelope and calls `primary` with code, msg and data. For the body
     * {"code":0,"msg":"ok","data":"x"} it calls (0, "ok", "x"), while missing fields stay -999, ""
     * and "".
     */
    override fun onResponse(call: retrofit2.Call<String>, response: K_2<String>) {
        val successful = try {
            response.raw().isSuccessful
        } catch (e: Exception) {
            (secondary as (Throwable) -> Unit).invoke(e)
            return
        }
        val onSuccess = primary as (Int, String, String) -> Unit
        var code = -999
        var data = ""
        try {
            if (successful) {
                val body = response.body() as String?
                if (body != null && body.length != 0) {
                    val json = JSONObject(body)
                    if (json.has("code")) {
                        code = json.getInt("code")
                    }
                    val message = if (json.has("msg")) json.getString("msg") ?: "" else ""
                    if (json.has("data")) {
                        val value = json.getString("data")
                        if (value != null) {
                            data = value
                        }
                    }
                    onSuccess(code, message, data)
                    return
                }
                // A successful response with a null or empty body still reports success, with code
                // -999 and empty strings.
                onSuccess(-999, "", "")
                return
            }
            // An HTTP error is reported through the success callback too: code -999, an empty
            // message, and the error body text as data.
            val errorBody = response.errorBody()
            onSuccess(-999, "", errorBody?.string() ?: "")
            return
        } catch (e: Exception) {
            (secondary as (Throwable) -> Unit).invoke(e)
        }
    }

    override fun toString(): String {
        when (kind) {
            5 -> {
                // Lists the entries from the head to the tail, each as {key:valueCount}. Two keys
                // with 2 and 1 values give "GroupedLinkedMap( {a:2}, {b:1} )".
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as PoolEntry
                var current = head.next
                var hasEntries = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    val values = current.values
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hasEntries = true
                }
                if (hasEntries) {
                    // Removes the ", " left after the last entry; an empty map stays
                    // "GroupedLinkedMap(  )".
                    builder.delete(builder.length - 2, builder.length)
                }
                return builder.append(" )").toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: DecodeOptions
        ): ResourceHolder {
            // The header listener receives the requested width, height and options while the image
            // header is decoded.
            val drawable: Drawable = ImageDecoder.decodeDrawable(source, SizeHeaderListener(width, height, options))
            // Non-animated sources decode to other drawable types and are refused with an
            // `IOException`.
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return ResourceHolder(drawable, 2)
        }

        @JvmStatic
        fun escapeJsonStrings(vararg strings: String): CallbackAdapter {
            try {
                val encodedStrings = arrayOfNulls<ByteString>(strings.size)
                val buffer = ByteQueue()
                for (index in strings.indices) {
                    val string = strings[index]
                    val replacements = com.airbnb.lottie.parser.moshi.a_2.g
                    buffer.writeByte(34)
                    val length = string.length
                    var last = 0
                    for (pos in 0 until length) {
                        val ch = string[pos]
                        val replacement: String
                        // ASCII characters are replaced only where the lookup table has an entry.
                        // U+2028 and U+2029 are always escaped, and other non-ASCII characters are
                        // copied unchanged.
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < pos) {
                            buffer.writeUtf8(string, last, pos)
                        }
                        buffer.writeUtf8(replacement)
                        last = pos + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(string, last, length)
                    }
                    buffer.writeByte(34)
                    // Drop the leading quote before taking the encoded bytes.
                    buffer.readByte()
                    // Reads the buffer to its end, so it is empty for the next string. The stored
                    // bytes end with the closing quote.
                    encodedStrings[index] = buffer.readByteString(buffer.size)
                }
                return CallbackAdapter(1, strings.clone(), ByteStringOptions.of(*encodedStrings.requireNoNulls()))
            } catch (e: IOException) {
                // The buffer lives in memory, so an `IOException` here is treated as impossible.
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun applySegment(path: Path, command: String, tokenizer: StringTokenizer) {
            var index = 0
            var first = 0.0f
            var second = 0.0f
            var third = 0.0f
            var fourth = 0.0f
            var fifth = 0.0f
            var sixth = 0.0f
            try {
                while (tokenizer.hasMoreTokens()) {
                    val token = tokenizer.nextToken()
                    if (token.length == 0) {
                        continue
                    }
                    if (index == 0) {
                        first = token.toFloat()
                    }
                    if (index == 1) {
                        second = token.toFloat()
                    }
                    if (index == 2) {
                        third = token.toFloat()
                    }
                    if (index == 3) {
                        fourth = token.toFloat()
                    }
                    if (index == 4) {
                        fifth = token.toFloat()
                    }
                    if (index == 5) {
                        sixth = token.toFloat()
                    }
                    index++
                }
            } catch (e: Exception) {
                // A malformed number ends parsing; the values read so far are used.
            }
            var start = Point(0.0f, 0.0f)
            if (command == "M") {
                path.moveTo(first, second)
                start = Point(first, second)
            } else if (command == "m") {
                path.rMoveTo(first, second)
                start = Point(0.0f + first, 0.0f + second)
            }
            if (command == "L") {
                path.lineTo(first, second)
            } else if (command == "l") {
                path.rLineTo(first, second)
            }
            if (command == "C") {
                path.cubicTo(first, second, third, fourth, fifth, sixth)
            } else if (command == "c") {
                path.rCubicTo(first, second, third, fourth, fifth, sixth)
            }
            if (command == "Q") {
                path.quadTo(first, second, third, fourth)
            } else if (command == "q") {
                path.rQuadTo(first, second, third, fourth)
            }
            if (command == "H") {
                path.lineTo(first, start.y)
            } else if (command == "h") {
                path.rLineTo(first, 0.0f)
            }
            if (command == "V") {
                path.lineTo(start.x, first)
            } else if (command == "v") {
                path.rLineTo(0.0f, first)
            }
            if (command == "Z") {
                path.close()
            } else if (command == "z") {
                path.close()
            }
        }
    }
}
