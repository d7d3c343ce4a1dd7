/*
 * Keeps opened file and URI streams marked and stored by their path string so later reads can
 * reset and reuse them, lends and takes back byte arrays through a pool indexed by size, finds
 * image orientation and type by trying parsers in turn on a rewound descriptor, and shows a loaded
 * drawable inline in a gift line. The three untyped fields hold whatever a constructor or
 * getInstance stored, and each method casts them to the type it needs, so a method works only on
 * an instance built with matching objects.
 */
package app.image

import app.cache.LruCache2
import app.decode.ImageDataReader
import app.load.ArrayPoolHolder
import app.loader.ImageLoadCallback
import app.parser.ImageTypeParser
import app.pool.ArrayKeyPool
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.tb.live.adapter.BillViewHolder
import com.tb.live.bean.Bill
import com.tb.live.db.dao.CallbackAdapter
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import top.zibin.luban.io.BufferedInputStreamWrap

class ImageHandler : ImageDataReader, ImageLoadCallback {
    /**
     * getInstance stores a set of opened path strings here, while getOrientation and getImageType
     * cast it to the array pool handed to each stream.
     */
    var resources: Any? = null

    /**
     * Holds the path-to-stream map for getStream and the open methods, the parser list for
     * orientation and type, or the Bill shown by onSuccess.
     */
    var cache: Any? = null

    /**
     * Holds the array pool for getBytes and putBytes, the descriptor rewinder for reading images,
     * or the view holder that onSuccess writes into.
     */
    var helper: Any? = null

    companion object {
        /**
         * Volatile so a thread that sees the field non-null also sees the fields set before it was
         * published.
         */
        @Volatile
        @JvmField
        var instance: ImageHandler? = null

        @JvmStatic
        fun getInstance(): ImageHandler {
            // The outer check skips locking once the instance exists; the inner one stops two
            // threads that both passed the outer check from each creating one.
            if (instance == null) {
                synchronized(ImageHandler::class.java) {
                    if (instance == null) {
                        // Fully set up before it is published.
                        val handler = ImageHandler()
                        handler.resources = HashSet<String>()
                        handler.cache = ConcurrentHashMap<String, BufferedInputStreamWrap>()
                        handler.helper = LruCache2()
                        instance = handler
                    }
                }
            }
            return instance!!
        }
    }

    constructor()

    constructor(resources: Any?, cache: Any?, helper: Any?) {
        this.resources = resources
        this.cache = cache
        this.helper = helper
    }

    constructor(engine: com.bumptech.glide.load.engine.c, request: com.bumptech.glide.request.a_2, holder: ArrayPoolHolder) {
        helper = engine
        cache = request
        resources = holder
    }

    @Throws(IOException::class)
    override fun getOrientation(): Int {
        val rewinder = helper as ParcelFileDescriptorRewinder
        val arrayPool = resources as LruCache2
        // Each parser reads a fresh stream on the rewound descriptor, and the first result other
        // than -1 wins; with no parsers or no match, -1 is returned. Example: A gives -1 and B
        // gives 6, so 6.
        var orientation = -1
        val parsers = cache as ArrayList<ImageTypeParser>
        val size: Int = parsers.size
        for (i in 0 until size) {
            val imageTypeParser = parsers[i]
            var stream: RecyclableBufferedInputStream? = null
            try {
                stream = RecyclableBufferedInputStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool)
                orientation = imageTypeParser.getOrientation(stream, arrayPool)
            } finally {
                // Rewinding in finally leaves the descriptor at its start for the next parser or a
                // later decode, even when a parser throws.
                stream?.release()
                rewinder.rewindAndGet()
            }
            if (orientation != -1) {
                break
            }
        }
        return orientation
    }


    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val rewinder = helper as ParcelFileDescriptorRewinder
        return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().fileDescriptor, null, options);
    }

    override fun clear() {
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val rewinder = helper as ParcelFileDescriptorRewinder
        val arrayPool = resources as LruCache2
        // Same loop as getOrientation with UNKNOWN as the miss value, so the first parser that
        // recognizes the data decides the type.
        var type = ImageHeaderParser.ImageType.UNKNOWN
        val parsers = cache as ArrayList<ImageTypeParser>
        val size: Int = parsers.size
        for (i in 0 until size) {
            val imageTypeParser = parsers[i]
            var stream: RecyclableBufferedInputStream? = null
            try {
                stream = RecyclableBufferedInputStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool)
                type = imageTypeParser.getType(stream)
            } finally {
                stream?.release()
                rewinder.rewindAndGet()
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                break
            }
        }
        return type
    }

    fun getBytes(size: Int): ByteArray {
        val pool = helper as LruCache2
        val cls = ByteArray::class.java
        return synchronized(pool) {
            // Find the smallest available object who's size is at least as large as size.
            // This mimics the behavior of sortedSizes#tailSet.
            val integer = pool.getSizes(cls).ceilingKey(size)
            var key: ArrayKey = if (integer != null) {
                // Check to make sure the size is an appropriate size.
                // If it isn't we'd rather allocate a new array than use our current.
                val current = pool.currentSize
                // With integer division, maxSize / current >= 2 holds while the pool is at most
                // about half full. Example: max 4 MB and current 3 MB give 1, and 4096 is over
                // 800, so a key for exactly 100 is used.
                if (current == 0 || pool.maxSize / current >= 2 || integer <= size * 8) {
                    (pool.keyPool as ArrayKeyPool).getKey(integer, cls)
                } else {
                    (pool.keyPool as ArrayKeyPool).getKey(size, cls)
                }
            } else {
                (pool.keyPool as ArrayKeyPool).getKey(size, cls)
            }
            pool.getForKey(key) as ByteArray
        }
    }

    fun getStream(url: String): BufferedInputStreamWrap? {
        var inputStream: BufferedInputStreamWrap? = null
        try {
            inputStream = (cache as ConcurrentHashMap<String, BufferedInputStreamWrap>).get(url)
            if (inputStream != null) {
                // reset returns to the mark set when the stream was opened, so the file is read
                // from its start again; if reset throws, the catch opens the file anew.
                inputStream?.reset()
            } else {
                inputStream = openFileStream(url = url)
            }
        } catch (e: Exception) {
            runCatching { inputStream?.close() }
            inputStream = openFileStream(url = url)
        }
        return inputStream
    }

    fun putBytes(bytes: ByteArray) {
        val pool = helper as LruCache2
        synchronized(pool) {
            val clazz = bytes.javaClass
            val adapter = pool.getAdapter(clazz)
            val size = adapter.getArrayLength(bytes)
            // Size in bytes is element size times array length, and only arrays up to half the
            // pool's max are kept. Example: a 4 MB max drops a 3 MB array.
            val length = adapter.getElementSize() * size
            if (length <= pool.maxSize / 2) {
                val key = (pool.keyPool as ArrayKeyPool).getKey(size, clazz)
                (pool.groupedMap as CallbackAdapter).addValue(key, bytes)
                val treeMap = pool.getSizes(clazz)
                val current = treeMap[key.size]
                // Counts arrays per size so the ceilingKey lookup in getBytes can find this size.
                treeMap[key.size] =
                    if (current == null) 1 else current + 1
                pool.currentSize += length
                pool.evictToSize(pool.maxSize)
            }
        }
    }

    fun openUriStream(contentResolver: ContentResolver, uri: Uri): BufferedInputStreamWrap? {
        var inputStream: BufferedInputStreamWrap? = null
        try {
            inputStream = BufferedInputStreamWrap(contentResolver.openInputStream(uri))
            val available = inputStream.available()
            // The mark limit is the reported available count, or 8 MB when that is zero or less,
            // so getStream's reset can go back to the start.
            inputStream?.mark(if (available <= 0) 8 * 1024 * 1024 else available)
            (cache as ConcurrentHashMap<String, BufferedInputStreamWrap>).put(uri.toString(), inputStream!!)
            (resources as HashSet<String>).add(uri.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return inputStream
    }

    fun openFileStream(url: String?): BufferedInputStreamWrap? {
        var inputStream: BufferedInputStreamWrap? = null
        try {
            inputStream = BufferedInputStreamWrap(FileInputStream(url))
            val available = inputStream.available()
            inputStream?.mark(if (available <= 0) 8 * 1024 * 1024 else available)
            (cache as ConcurrentHashMap<String, BufferedInputStreamWrap>).put(url!!, inputStream)
            (resources as HashSet<String>).add(url!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return inputStream
    }

    /**
     * Nothing is shown on start or error, so the text view keeps its current content.
     */
    override fun onStart(placeholder: Drawable?) {}

    override fun onError(placeholder: Drawable?) {}

    override fun onSuccess(result: Drawable?) {
        val item = cache as Bill
        val name = item.gift_name ?: ""
        val textView = (helper as BillViewHolder).binding.itemCoinFromTotalCalling
        // Example: gift name Rose and count 3 give "Rose @x3"; a null name leaves a leading space.
        val tip = name + " " + "@x${item.gift_count}"
        val spannableString = SpannableString(/* text = */ tip)
        // Sizes the drawable to a square of the text's line height so it sits within the line.
        result!!.setBounds(0, 0, textView.lineHeight, textView.lineHeight)
        val imageSpan = ImageSpan(/* d = */ result)
        // The span covers the first @, which the image is drawn over; if the gift name contains an
        // @, that one is covered instead.
        spannableString.setSpan(
            /* what = */ imageSpan,
            /* start = */ tip.indexOf("@", 0, false),
            /* end = */ tip.indexOf("@", 0, false) + 1,
            /* flags = */ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
    }
}
