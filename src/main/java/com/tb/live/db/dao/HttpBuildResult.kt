/*
 * What RetrofitBuilder's two build modes produce: buildRequest() the OkHttp request of a
 * request-builder instance, build() the Retrofit of a client-builder instance (mode 4).
 */
package com.tb.live.db.dao

import java.util.concurrent.Executor
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/** The request with this url, method, headers, body and tags (keyed by their class). */
@Suppress("UNCHECKED_CAST")
internal fun HttpBuildResult(url: HttpUrl, method: String, headers: Headers, body: RequestBody?, tags: Map<Class<*>, Any>): Request {
    val builder = Request.Builder().url(url).headers(headers).method(method, body)
    for ((type, tag) in tags) {
        builder.tag(type as Class<in Any>, tag)
    }
    return builder.build()
}

/** The Retrofit calling through callFactory against baseUrl, with the factories in list order. */
internal fun HttpBuildResult(
    callFactory: okhttp3.Call.Factory,
    baseUrl: HttpUrl,
    converterFactories: List<Any?>,
    callAdapterFactories: List<Any?>,
    callbackExecutor: Executor?
): Retrofit {
    val builder = Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl)
    for (factory in converterFactories) {
        builder.addConverterFactory(factory as Converter.Factory)
    }
    for (factory in callAdapterFactories) {
        builder.addCallAdapterFactory(factory as CallAdapter.Factory)
    }
    if (callbackExecutor != null) {
        builder.callbackExecutor(callbackExecutor)
    }
    return builder.build()
}
