/*
 * The library-internal roles the decompiled CompositeHandler also merged in (Play services sign-in
 * storage and FIDO/sign-in binder calls, Glide model loaders and stream encoder, Coil memory-cache
 * internals, the SVGA player's parse callback, Retrofit's await callback and their constructors),
 * moved here verbatim from app/live/media/CompositeHandler.kt. They need obfuscated library
 * types that no library serves, nothing in the app builds them, and this file is kept out of the
 * build (pom excludes).
 */
package app.live.media

import G0.a_2
import I0.q_2
import T1.o_2
import U.C_2
import U.F
import U.G_2
import U.r_2
import U.s_2
import U.z_2
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import coil.decode.DataSource
import coil.memory.MemoryCache
import coil.request.n_2
import coil.size.Scale
import com.elvishew.xlog.printer.Printer
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.fido.D_2
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tb.live.adapter.ContentViewHolder
import com.tb.live.adapter.ShareImageItem
import com.tb.live.bean.CheckMessageRate
import com.tb.live.bean.MessageEffectiveTask
import com.tb.live.bean.StageTask
import com.tb.live.db.dao.BitmapConfigValidator
import com.tb.live.dialog.RuleDescriptionDialog
import com.tb.live.ext.dp2px
import com.tb.live.ext.startActivity
import com.tb.live.ext.toast
import com.tb.live.ui.activity.RankActivity
import com.tb.live.ui.fragment.ListUtils
import com.tb.live.ui.fragment.ShareFragment
import com.tb.live.ui.fragment.StageTaskFragment
import com.tb.live.ui.fragment.TaskFragment
import com.tb.live.viewmodel.StageTaskViewModel
import com.tb.live.viewmodel.TaskViewModel
import io.rong.message.VoiceMessage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import x2.p_2

/**
 * Fills several library roles with one class, and each constructor fixes which role an instance
 * plays: kind records the role and value holds the state it works on (a content resolver, asset
 * manager, image loader, weak view reference, continuation, options parcelable, map or thread
 * pool). Every method casts value to the type its role needs, so an instance only works for the
 * methods that match how it was built. The companion keeps one shared instance built from the
 * application context, and it turns memory-cache entries into success results.
 */
class CompositeHandlerLibraryRoles :
    s_2,
    U.a_2,
    O.a_2,
    F,
    SVGAParser.ParseCompletion,
    o_2,
    Callback<Any?>
{

    /**
     * Set exactly once in each constructor: four constructors fix it (14, 23, 13, 1) and the
     * others take it as an argument.
     */
    @JvmField
    val kind: Int

    /**
     * What this holds depends on the constructor. A method called on an instance built for another
     * role fails on its cast.
     */
    @JvmField
    var value: Any? = null

    companion object {
        /**
         * The shared instance, set only by getInstance.
         */
        @JvmField
        var instance: CompositeHandlerLibraryRoles? = null

        @JvmStatic
        fun getInstance(context: Context): CompositeHandlerLibraryRoles {
            // Only the application context is kept, so the cached instance never holds on to an
            // activity.
            val applicationContext = context.applicationContext
            // Locking on CompositeHandler's class makes concurrent first calls build one instance.
            // It is built with kind 0, so it takes the a_2 storage branch that clear2 expects.
            // Later calls return it whatever context they pass.
            return synchronized(CompositeHandler::class.java) {
                instance ?: CompositeHandlerLibraryRoles(applicationContext, 0).also { instance = it }
            }
        }


        /**
         * Builds the success result for a memory-cache hit by wrapping the cached bitmap in a
         * BitmapDrawable and marking the source as MEMORY_CACHE.
         */
        @JvmStatic
        fun toSuccessResult(
            chain: coil.intercept.d_2?,
            request: coil.request.h,
            key: MemoryCache.Key,
            cacheValue: m.a_2
        ): n_2 {
            val drawable = BitmapDrawable(request.a.resources, cacheValue.a)
            val extras = cacheValue.b
            val diskCacheKey = extras.get("coil#disk_cache_key") as? String
            // A missing or non-Boolean "coil#is_sampled" counts as not sampled.
            val isSampled = extras.get("coil#is_sampled") as? Boolean ?: false
            // True only with a chain present whose g is set.
            val isPlaceholderCached = chain != null && chain.g
            return n_2(drawable, request, DataSource.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

    }
    /**
     * The parcelable becomes value, and t() later writes it into a binder call (kind 10 or 11).
     */
    constructor(e1: com.google.android.gms.common.api.e, parcelable: AbstractSafeParcelable, i: Int) {
        kind = i
        value = parcelable
    }

    constructor(context: Context, i: Int) {
        kind = i
        // kind 3 holds H0.e(context, 1). Every other kind builds an a_2 and calls b() then c() on
        // it before storing it.
        when (i) {
            3 -> {
                value = H0.e(context, 1)
            }
            else -> {
                value = a_2.a(context).apply {
                    b()
                    c()
                }
            }
        }
    }

    constructor(q: q_2) {
        kind = 14
        // Copies q's map before wrapping it, so later changes to q.b don't show through and
        // callers can't modify the copy.
        value = Collections.unmodifiableMap(HashMap(q.b as HashMap<*, *>))
    }

    /**
     * Only the image loader is kept; getCacheValue and computeMemoryCacheKey read it from value.
     */
    constructor(imageLoader: coil.h, validator: BitmapConfigValidator) {
        kind = 23
        value = imageLoader
    }

    constructor(parameters: coil.request.l_2) {
        kind = 13
        // A mutable copy, so changes to it leave the parameters untouched.
        value = parameters.a.toMutableMap()
    }

    constructor(i: Int) {
        kind = i
        when (i) {
            // Kind 9 gets a q_2, which the default branch of d() casts to. Every other kind gets a
            // C_2, which matches kind 5.
            9 -> value = q_2(6)
            else -> value = C_2(7)
        }
    }

    constructor(threadFactory: C2.b_2) {
        kind = 1
        // Zero core threads, an unbounded maximum and a SynchronousQueue mean each task goes
        // straight to an idle thread or a new one, with nothing queued. Idle threads end after 60
        // seconds.
        value = ThreadPoolExecutor(
            0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            SynchronousQueue(), threadFactory
        )
    }

    @Synchronized
    fun clear2() {
        // Holds this object's monitor and the storage's lock, and the finally block releases the
        // lock even when the clear throws. apply() queues the write without waiting for it.
        val storage = value as a_2
        val lock = storage.a
        lock.lock()
        try {
            storage.b.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }


    override fun a(uri: Uri): com.bumptech.glide.load.data.e {
        // The content resolver in value opens the uri, with mode 1 passed to the fetcher.
        return com.bumptech.glide.load.data.a_2(uri, value as ContentResolver, 1)
    }
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The view is only weakly held. Nothing runs if it was collected, and otherwise the work
        // is posted to run on the view's thread.
        val view: View? = (value as WeakReference<*>).get() as SVGAImageView?
        if (view != null) {
            view.post(B1.g(7, view, videoItem))
        }
    }
    /**
     * A failed parse is ignored, so the view keeps what it showed.
     */
    override fun onError() {
    }
    override fun d(loaders: z_2): r_2 {
        // Kind picks the loader: 4 uses the AssetManager with this instance as the fetcher
        // factory, 5 the C_2, 6 the Resources over the registry's Uri-to-InputStream loader, and 8
        // a G_2 wrapping this instance. Any other kind expects a q_2.
        return when (this.kind) {
            4 -> {
                U.b_2(value as AssetManager, this)
            }
            5 -> {
                U.c(value as C_2, 1)
            }
            6 -> {
                val uriLoader = loaders.a(Uri::class.java, InputStream::class.java)
                U.b_2(value as Resources, uriLoader)

            }
            8 -> G_2(this)

            else -> V.a_2(value as q_2)
        }
    }
    fun getCacheValue(request: coil.request.h, key: MemoryCache.Key, size: coil.size.f, scale: Scale): m.a_2? {
        // With memory-cache reads turned off for the request, nothing is looked up.
        if (!request.o.readEnabled) return null
        val memoryCache = (value as coil.h).b.value as m.b_2?
        val cached: m.a_2?
        if (memoryCache != null) {
            val realMemoryCache = memoryCache as m.c
            val strongValue = realMemoryCache.a.q(key)
            // The strong cache is checked first, and the weak entries only on a miss.
            if (strongValue == null) {
                // Fall back to the weakly referenced bitmaps kept for this key.
                val weakCache = realMemoryCache.b
                cached = synchronized(weakCache) {
                    val entries = (weakCache.b as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                    var weakValue: m.a_2? = null
                    if (entries != null) {
                        // The first entry whose bitmap has not been collected wins, and the loop
                        // stops there.
                        for (index in 0 until entries.size) {
                            val entry = entries[index] as m.f
                            val bitmap = entry.b.get() as Bitmap?
                            val candidate = if (bitmap != null) m.a_2(bitmap, entry.c) else null
                            if (candidate != null) {
                                weakValue = candidate
                                break
                            }
                        }
                        // The comparison uses the count before the increment. Starting from 0,
                        // lookups one to ten see 0 to 9, so the eleventh lookup with entries is
                        // the first to call b().
                        if (weakCache.a++ >= 10) {
                            weakCache.b()
                        }
                    }
                    weakValue
                }
            } else {
                cached = strongValue
            }
        } else {
            cached = null
        }

        if (cached != null) {
            val bmp = cached.a
            // A bitmap with no config is treated as ARGB_8888 for the config check.
            val bitmapConfig = bmp.config ?: Bitmap.Config.ARGB_8888
            val isValidSize = if (BitmapConfigValidator.isConfigValid(request, bitmapConfig)) {
                val isSampledInput = cached.b.get("coil#is_sampled") as? Boolean ?: false
                // A request for the original size accepts only a bitmap that was not sampled down.
                if (size == coil.size.f.c) {
                    !isSampledInput
                } else {
                    val keySize = key.b.get("coil#transformation_size") as String?
                    if (keySize != null) {
                        // With transformations, the stored size string must equal the requested
                        // size exactly.
                        keySize == size.toString()
                    } else {
                        // A dimension that isn't a pixel value counts as Int.MAX_VALUE, so the
                        // exact check below accepts it.
                        val dstWidth = (size.a as? coil.size.a_2)?.a ?: Int.MAX_VALUE
                        val dstHeight = (size.b as? coil.size.a_2)?.a ?: Int.MAX_VALUE
                        val multiplier = coil.decode.v_2.a(
                            bmp.width, bmp.height,
                            dstWidth, dstHeight,
                            scale
                        )
                        val allowInexactSize = coil.util.f.a(request)
                        run sizeCheck@{
                            if (allowInexactSize) {
                                // When an inexact size is allowed, the scale is capped at 1.0 and
                                // one side within a pixel is enough. For example, a 200-wide
                                // bitmap at multiplier 0.5 gives 100, which matches a width of
                                // 100.
                                val downsampleMultiplier = multiplier.coerceAtMost(1.0)
                                if (abs(dstWidth - bmp.width * downsampleMultiplier) <= 1.0 ||
                                    abs(dstHeight - downsampleMultiplier * bmp.height) <= 1.0) {
                                    return@sizeCheck true
                                }
                            } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - bmp.width) <= 1) &&
                                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - bmp.height) <= 1)) {
                                // Without inexact sizes, each side must be undefined or within one
                                // pixel.
                                return@sizeCheck true
                            }
                            // Otherwise it is rejected if it needs scaling without inexact sizes
                            // allowed, or if it needs enlarging (multiplier above 1) when it was
                            // sampled.
                            !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampledInput)
                        }
                    }
                }
            } else {
                false
            }
            if (isValidSize) {
                return cached
            }
        }
        return null
    }
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (value as kotlinx.coroutines.g<Any?>).resumeWith(Result.failure(t))
    }
    override fun k(data: Any, file: File, options: O.h): Boolean {
        val byteArrayPool = (value as R.g)
        data as InputStream
        // Takes a 64 KiB buffer from the pool, and the finally block always returns it.
        val buffer = byteArrayPool.c(65536, ByteArray::class.java) as ByteArray
        var success = false
        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(file)
            var count = 0
            while (data.read(buffer).also { count = it } != -1) {
                fos.write(buffer, 0, count)
            }
            fos.close()
            // success turns true only after every byte is written and the stream has closed.
            success = true
        } catch (e: IOException) {
            // An IOException is logged only at debug level, and the method returns false.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (fos != null) {
                // A second close after the normal one is allowed, and any error from it is
                // dropped.
                try { fos.close() } catch (_: IOException) {}
            }
            byteArrayPool.i(buffer)
        }
        return success
    }
    fun computeMemoryCacheKey(
        request: coil.request.h,
        data: Any,
        options: coil.request.k_2,
        eventListener: coil.d_2
    ): MemoryCache.Key? {
        val keyers = (value as coil.h).e.c
        var key: String? = null
        // Keyers are tried in order. The first whose type accepts the data's class and that gives
        // a non-null key wins, and null is returned when none does.
        for (index in 0 until keyers.size) {
            val (keyer, type) = keyers[index] as Pair<*, *>
            if ((type as Class<*>).isAssignableFrom(data.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                key = (keyer as k.b_2<Any>).a(data, options)
                if (key != null) {
                    break
                }
            }
        }
        if (key == null) {
            return null
        }
        val parameters = request.y.a
        val extras: Map<String, String> = if (parameters.isEmpty()) {
            emptyMap()
        } else {
            // Each parameter that has a memory cache key adds it under the parameter's name.
            val parameterKeys = LinkedHashMap<String, String>()
            // Parameters without a memory-cache key leave nothing in the extras.
            for ((name, entry) in parameters) {
                entry.b?.let { parameterKeys[name] = it }
            }
            parameterKeys
        }
        val transformations = request.g
        return when {
            // With neither transformations nor extras, the key carries an empty map.
            transformations.isEmpty() && extras.isEmpty() -> MemoryCache.Key(key, emptyMap())
            else -> {
                extras.toMutableMap().apply {
                    if (transformations.isNotEmpty()) {
                        for (index in 0 until transformations.size) {
                            val transformation = transformations[index] as o.c
                            // One entry for each transformation, under a name built from its
                            // index.
                            put(I0.r_2.e(index, "coil#transformation_"), transformation.cacheKey)
                        }
                        // The size is recorded only when there are transformations, and
                        // getCacheValue compares it with the requested size.
                        put("coil#transformation_size", options.d.toString())
                    }
                }.let { MemoryCache.Key(key, it) }
            }
        }
    }
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (value as kotlinx.coroutines.g<Any?>).resumeWith(Result.success(response))
    }
    override fun s(manager: AssetManager, path: String): com.bumptech.glide.load.data.e {
        // Opens the asset path with mode 0 given to the fetcher.
        return com.bumptech.glide.load.data.j_2(manager, path, 0)
    }
    override fun t(client: Any?, source: Any?) {
        when (kind) {
            10 -> {
                // kind 10 sends the credential options in binder transaction 1, then reads any
                // remote exception. The finally block recycles both parcels.
                val fidoClient = client as com.google.android.gms.internal.fido.C_2
                val callback = X0.b_2(source as h1.d_2)
                val service = fidoClient.q() as D_2
                val parcel1 = Parcel.obtain()
                parcel1.writeInterfaceToken(service.d)
                parcel1.writeStrongBinder(callback)
                val options: Parcelable = value as PublicKeyCredentialCreationOptions
                // The 1 marks a non-null parcelable ahead of its fields.
                parcel1.writeInt(1)
                options.writeToParcel(parcel1, 0)
                val parcel2 = Parcel.obtain()
                try {
                    service.c.transact(1, parcel1, parcel2, 0)
                    parcel2.readException()
                } finally {
                    parcel1.recycle()
                    parcel2.recycle()
                }
            }
            11 -> {
                // kind 11 writes the callback and the BeginSignInRequest and sends call 1.
                val signInClient = client as b1.h
                val callback = b1.d_2(source as h1.d_2, 1)
                val service: b1.a_2 = signInClient.q() as b1.c
                val request = value as BeginSignInRequest
                val parcel = service.d()
                parcel.writeStrongBinder(callback)
                b1.k_2.c(parcel, request)
                service.e(parcel, 1)
            }
            else -> {
                // Any other kind writes the callback and the request's k string and sends call 2.
                val signInClient = client as b1.h
                val completion = source as h1.d_2
                val request = value as b1.e
                val callback = b1.g(completion)
                val service: b1.a_2 = signInClient.q() as b1.c
                val parcel = service.d()
                parcel.writeStrongBinder(callback)
                parcel.writeString(request.k)
                service.e(parcel, 2)
            }
        }
    }
}
