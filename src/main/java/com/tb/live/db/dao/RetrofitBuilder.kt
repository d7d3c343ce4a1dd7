/*
 * Builds either a Retrofit client or an OkHttp request, reusing the same five untyped fields for
 * whichever role the constructor chose. Mode 4 keeps lists of converter and call adapter factories
 * plus a platform, and `setBaseUrl` must run before `build`. Any other mode keeps tags, the method
 * (GET by default) and a header builder, and `setUrl` must run before `buildRequest`. A method
 * from the wrong role fails with a `ClassCastException` because the fields hold the other role's
 * types.
 */
package com.tb.live.db.dao

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.provider.MediaStore
import okhttp3.Headers.Builder as HeaderListBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.Arrays
import java.util.Collections
import coil.map.Mapper as ModelMapper
import retrofit2.G_2

/**
 * Builder whose fields hold different state depending on how it was created:
 * mode 4 builds a Retrofit-style client, any other mode builds an HTTP request.
 */
@Suppress("UNCHECKED_CAST")
class RetrofitBuilder {
    @JvmField
    var tagsOrCallAdapters: Any? = null

    @JvmField
    var methodOrCallFactory: Any? = null

    @JvmField
    var headersOrBaseUrl: Any? = null

    @JvmField
    var bodyOrConverters: Any? = null

    @JvmField
    var urlOrPlatform: Any? = null

    // The account DAO role (built by AppDatabase_Impl.retrofitBuilder()): the database, the
    // converters, and the Account insert, update and delete-all statements.
    lateinit var database: com.tb.live.db.AppDatabase_Impl

    @JvmField
    var converters: Any? = null

    @JvmField
    var insertionAdapter: AccountGroupInsertionAdapter? = null

    @JvmField
    var updateAdapter: AccountUpdateAdapter? = null

    @JvmField
    var cleanupStatement: CleanupStatement? = null

    /**
     * Mode 4 leaves the base URL and call factory null until they are set. Other modes leave the
     * URL and body null.
     */
    constructor(mode: Int) {
        when (mode) {
            4 -> {
                val platform = G_2.b
                bodyOrConverters = ArrayList<Any?>()
                tagsOrCallAdapters = ArrayList<Any?>()
                urlOrPlatform = platform
            }
            else -> {
                tagsOrCallAdapters = LinkedHashMap<Class<*>, Any>()
                methodOrCallFactory = "GET"
                headersOrBaseUrl = HeaderListBuilder()
            }
        }
    }

    constructor()

    fun addConverterFactory(factory: coil.fetch.Fetcher.Factory<*>, factoryClass: Class<*>) {
        (bodyOrConverters as ArrayList<Any?>).add(Pair(factory, factoryClass))
    }

    fun addCallAdapterFactory(factory: ModelMapper<*, *>, tagClass: Class<*>) {
        (tagsOrCallAdapters as ArrayList<Any?>).add(Pair(factory, tagClass))
    }

    fun addHeader(name: String, value: String) {
        (headersOrBaseUrl as HeaderListBuilder).add(name, value)
    }

    /**
     * The parsed path has to end with an empty segment, that is with "/". A path of /v1/ gives
     * segments ["v1", ""] and passes, while /v1 gives ["v1"] and throws.
     */
    fun setBaseUrl(baseUrl: String) {
        val parsed = baseUrl.toHttpUrl()
        val segments = parsed.pathSegments
        if ("" != segments[segments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $parsed")
        }
        headersOrBaseUrl = parsed
    }

    fun buildRequest(): okhttp3.Request {
        // A missing URL fails here, before anything else is read.
        val url = urlOrPlatform as okhttp3.HttpUrl? ?: throw IllegalStateException("url == null")

        val method = methodOrCallFactory as String
        val headersList = (headersOrBaseUrl as HeaderListBuilder).build()
        val body = bodyOrConverters as okhttp3.RequestBody?
        val tags = tagsOrCallAdapters as Map<Class<*>, Any>
        // The tags are copied, so `setTag` calls after the build do not change the built request.
        val tagMap: Map<Class<*>, Any> = if (tags.isEmpty()) {
            emptyMap()
        } else {
            Collections.unmodifiableMap(LinkedHashMap(tags))
        }

        return HttpBuildResult(url, method, headersList, body, tagMap)
    }

    fun build(): retrofit2.Retrofit {
        // `setBaseUrl` must have stored an `HttpUrl` in this field; otherwise the build fails
        // here.
        if (headersOrBaseUrl as okhttp3.HttpUrl? == null) throw IllegalStateException("Base URL required.")

        val callFactory = methodOrCallFactory as okhttp3.OkHttpClient?
        val client = callFactory ?: okhttp3.OkHttpClient()
        val executor = (urlOrPlatform as G_2).a()

        // Default call adapters go after the ones added by the caller.
        val adapterFactories = ArrayList<Any?>(tagsOrCallAdapters as ArrayList<Any?>)
        val executorFactory = retrofit2.m_2(executor)
        adapterFactories.addAll(Arrays.asList<retrofit2.CallAdapter.Factory>(retrofit2.i_2.a, executorFactory))

        // Built-in converters first, then the caller's, then the optional-value converter.
        val list = bodyOrConverters as ArrayList<Any?>
        val converterFactories = ArrayList<Any?>(list.size + 2)
        val builtInFactory = retrofit2.b_2()
        builtInFactory.a = true
        converterFactories.add(builtInFactory)
        converterFactories.addAll(list)
        converterFactories.addAll(Collections.singletonList(retrofit2.t_2.a))

        return HttpBuildResult(
            client,
            headersOrBaseUrl as okhttp3.HttpUrl,
            Collections.unmodifiableList(converterFactories),
            Collections.unmodifiableList(adapterFactories),
            executor
        )
    }

    /**
     * An empty cache control string removes the header; any other value replaces every existing
     * Cache-Control value.
     */
    fun setCacheControl(cacheControl: okhttp3.CacheControl) {
        val cacheString = cacheControl.toString()
        if (cacheString.length == 0) {
            (headersOrBaseUrl as HeaderListBuilder).removeAll("Cache-Control")
        } else {
            setHeader("Cache-Control", cacheString)
        }
    }

    /**
     * Returns one intent per activity that handles the image action, each pinned to that activity.
     * Intents of the package names listed in `headersOrBaseUrl` come first. With preferences [p1,
     * p2] and resolved packages [a, p2, p1], the result is [p1, p2, a].
     */
    fun findImagePickerIntents(pm: PackageManager, action: String): ArrayList<Intent> {
        val arrayList = ArrayList<Intent>()

        val intent = Intent()
        // GET_CONTENT is sent without data, and other actions target external image storage.
        if (action == "android.intent.action.GET_CONTENT") {
            intent.setAction(action)
        } else {
            intent.setAction(action)
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        }
        intent.setType("image/*")

        val resInfo: List<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L))
        else
            pm.queryIntentActivities(intent, 0)

        for (resolveInfo in resInfo) {
            val targetedIntent = Intent(intent)
            targetedIntent.setComponent(ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name))
            targetedIntent.setPackage(resolveInfo.activityInfo.packageName)
            arrayList.add(targetedIntent)
        }

        // Intents of the preferred packages are moved to the front, in the preferred order.
        val priorIntents = ArrayList<Intent>()
        for (packageName in headersOrBaseUrl as List<String>) {
            var matchedIntent: Intent? = null
            for (intent2 in arrayList) {
                // Only the first intent of each preferred package is moved to the front; later
                // intents from the same package stay where they are.
                if (intent2.getPackage() == packageName) {
                    matchedIntent = intent2
                    break
                }
            }
            if (matchedIntent != null) {
                arrayList.remove(matchedIntent)
                priorIntents.add(matchedIntent)
            }
        }

        arrayList.addAll(0, priorIntents)
        return arrayList
    }

    fun setHeader(name: String, value: String) {
        val headers = headersOrBaseUrl as HeaderListBuilder
        // Checks name and value before the old values are dropped.
        okhttp3.Headers.headersOf(name, value)
        headers.removeAll(name)
        headers.add(name, value)
    }

    /**
     * An empty method is refused. POST, PUT, PATCH, PROPPATCH and REPORT need a body, and a
     * non-null body is refused when the check below returns false. Returns this builder for
     * chaining.
     */
    fun setMethod(method: String, body: okhttp3.RequestBody?): RetrofitBuilder {
        if (method.length <= 0) {
            throw IllegalArgumentException("method.isEmpty() == true")
        }

        if (body == null) {
            if ("POST" == method
                || "PUT" == method
                || "PATCH" == method
                || "PROPPATCH" == method
                || "REPORT" == method
            ) {
                throw IllegalArgumentException(
                    "method $method must have a request body."
                )
            }
        } else {
            if (!com.bumptech.glide.c.p(method)) {
                throw IllegalArgumentException(
                    "method $method must not have a request body."
                )
            }
        }

        this.methodOrCallFactory = method
        this.bodyOrConverters = body
        return this
    }

    /**
     * A null tag removes any tag stored under `tagClass`. Otherwise the tag is stored under its
     * class, and `Class.cast` throws when the tag is not an instance of `tagClass`.
     */
    fun setTag(tag: Any?, tagClass: Class<*>) {
        if (tag == null) {
            (tagsOrCallAdapters as LinkedHashMap<Class<*>, Any>).remove(tagClass)
        } else {
            if ((tagsOrCallAdapters as LinkedHashMap<Class<*>, Any>).isEmpty()) {
                tagsOrCallAdapters = LinkedHashMap<Class<*>, Any>()
            }
            val tags = tagsOrCallAdapters as MutableMap<Class<*>, Any>
            tags[tagClass] = tagClass.cast(tag)!!
        }
    }

    fun setUrl(url: String): RetrofitBuilder {
        var target = url
        if (target.startsWith("ws:", true)) {
            target = "http:" + target.substring(3)
        } else if (target.startsWith("wss:", true)) {
            target = "https:" + target.substring(4)
        }
        this.urlOrPlatform = target.toHttpUrl()
        return this
    }
}
