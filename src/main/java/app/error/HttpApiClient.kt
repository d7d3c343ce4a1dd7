package app.error

import com.tb.live.db.dao.ShareDao
import com.tb.live.utils.Logger

import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import com.tb.live.db.dao.RetrofitBuilder
import app.http.interceptor.DispatchInterceptor
import app.converter.ConverterFactory

class HttpApiClient(
    baseUrl: String,
    interceptors: List<Interceptor> = emptyList(),
    level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY,
) {
    val level: HttpLoggingInterceptor.Level = level
    val logger: Logger = Logger.get(HttpApiClient::class.java)

    val client: ShareDao

    init {
        val builder = OkHttpClient.Builder()
        interceptors.forEach {
            builder.addInterceptor(it)
        }
        // Caller interceptors are added first, so the logger records the request after they have
        // changed it.
        builder
            .addInterceptor(
                HttpLoggingInterceptor(CallbackDispatcher(this, 0)).apply
                {
                    // The qualified this is needed because inside apply, level would name the
                    // interceptor's own property.
                    level =
                        this@HttpApiClient.level
                },
            )

        // This is added after the logger, so any change it makes to the request is not logged.
        builder.addInterceptor(DispatchInterceptor(3))
        this.client =
            RetrofitBuilder(4).apply
            {
                okHttpClient = builder.build()
                setBaseUrl(baseUrl)
                (data as ArrayList<Any?>).add(ConverterFactory(com.google.gson.b_2()))
            } .build()
    }
}
