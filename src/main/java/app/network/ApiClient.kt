/*
 * A Retrofit client for one API host: the caller's interceptors run first, then a body logger
 * (through CallbackDispatcher, kind 1), and responses are read as JSON with Gson. The base URL goes
 * through ApiConfig, so it can be pointed at another server.
 */
package app.network

import app.api.ApiConfig
import app.error.CallbackDispatcher
import com.tb.live.utils.Logger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient(baseUrl: String, interceptors: List<Interceptor> = emptyList()) {
    val logger: Logger = Logger.get(ApiClient::class.java)

    val retrofit: Retrofit

    init {
        val builder = OkHttpClient.Builder()
        interceptors.forEach { builder.addInterceptor(it) }
        builder.addInterceptor(
            HttpLoggingInterceptor(CallbackDispatcher(this, 1)).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
        )
        retrofit = Retrofit.Builder()
            .baseUrl(ApiConfig.url(baseUrl))
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
