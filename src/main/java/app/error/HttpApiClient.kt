/*
 * Builds a Retrofit instance over an OkHttpClient whose interceptors run in the order they are
 * added: the caller's interceptors first, then an HTTP logger at the chosen level, then
 * DispatchInterceptor(3). The logger writes through a kind-0 CallbackDispatcher back to this
 * client's logger. The base URL passes through ApiConfig.url, and bodies are converted with Gson.
 */
package app.error

import retrofit2.Retrofit
import com.tb.live.utils.Logger

import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import app.api.ApiConfig
import app.http.interceptor.DispatchInterceptor
import retrofit2.converter.gson.GsonConverterFactory

class HttpApiClient(
    baseUrl: String,
    interceptors: List<Interceptor> = emptyList(),
    level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY,
) {
    /**
     * level and logger are declared above init, so both are set before init reads level and passes
     * this to CallbackDispatcher.
     */
    val level: HttpLoggingInterceptor.Level = level
    val logger: Logger = Logger.get(HttpApiClient::class.java)

    val client: Retrofit

    init {
        val builder = OkHttpClient.Builder()
        interceptors.forEach {
            builder.addInterceptor(it)
        }
        builder
            .addInterceptor(
                HttpLoggingInterceptor(CallbackDispatcher(this, 0)).apply {
                    this.level =
                        this@HttpApiClient.level
                },
            )

        builder.addInterceptor(DispatchInterceptor(3))
        this.client =
            Retrofit.Builder().apply {
                client(builder.build())
                baseUrl(ApiConfig.url(baseUrl))
                addConverterFactory(GsonConverterFactory.create())
            } .build()
    }
}
