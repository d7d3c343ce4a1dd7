/*
 * Builds a new object for an integer index each time it is invoked, so it can serve as a lazy
 * initialiser; LiveDataBus uses index 21 for its channel map. Indices map to shared or state
 * flows, LiveEvents, two Retrofit API proxies, an ApiConfig URL, face-beauty and RTC objects and
 * an adapter, and any other index yields a Logger.
 */
package livebus

import app.api.AccountApi
import app.api.ApiInterceptor
import app.api.BudgetApi

import com.google.gson.Gson
import com.tb.live.bean.UnReadBean
import app.api.ApiConfig
import retrofit2.Retrofit
import app.ui.levelincome.LevelTipsAdapter
import app.ui.levelincome.LevelTipsDiffCallback
import com.tb.live.utils.Logger
import com.tb.live.utils.rtc.FaceBeautyManager
import com.tb.live.utils.rtc.RtcManager

import converter.ResponseConverterFactory

import httplog.HttpLogger

import interceptor.LoggingInterceptor

import jsonconverter.JsonConverterFactory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

// Creates the lazily initialised value selected by index
class ProviderFactory(val index:Int): () -> Any {
    override fun invoke(): Any {
        return when(index){
            // A default MutableSharedFlow has no replay and no buffer, so a value reaches only the
            // collectors present when it is emitted.
            1,9,3,7,13,0,2,14,10,15,16,8,17,18,19,20 -> MutableSharedFlow<Any>()
            4,5,6 -> LiveEvent()
            // A StateFlow always holds a value, so new collectors first get this
            // default-constructed UnReadBean.
            12 -> MutableStateFlow(UnReadBean())

            // Application interceptors run in the order added, so the logger sees the request
            // after ApiInterceptor(1) has handled it; Retrofit tries converter factories in order,
            // so ResponseConverterFactory is asked before the Gson one.
            22 -> {
                val loggingInterceptor = LoggingInterceptor(HttpLogger(2))
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                val builder = OkHttpClient.Builder()
                builder.addInterceptor(ApiInterceptor(1))
                builder.addInterceptor(loggingInterceptor)
                builder.retryOnConnectionFailure(true)
                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.baseUrl(ApiConfig.url("https://backend.example/"))
                retrofitBuilder.client(builder.build())
                retrofitBuilder.addConverterFactory(ResponseConverterFactory())
                retrofitBuilder.addConverterFactory(JsonConverterFactory(Gson()))
                // The result is the AccountApi proxy, not the Retrofit instance.
                retrofitBuilder.build().create(AccountApi::class.java)
            }
            // Same chain as index 22, but with HttpLogger(1), ApiInterceptor(2), another base URL
            // and a BudgetApi proxy.
            23 -> {
                val loggingInterceptor = LoggingInterceptor(HttpLogger(1))
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                val builder = OkHttpClient.Builder()
                // DispatchInterceptor mode 0 (the joined ApiInterceptor) needs the network exchange and
                // fails as an application interceptor, so the report client adds the device headers (2).
                builder.addInterceptor(ApiInterceptor(2))
                builder.addInterceptor(loggingInterceptor)
                builder.retryOnConnectionFailure(true)
                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.baseUrl(ApiConfig.url("https://gateway.stream.example"))
                retrofitBuilder.client(builder.build())
                retrofitBuilder.addConverterFactory(ResponseConverterFactory())
                retrofitBuilder.addConverterFactory(JsonConverterFactory(Gson()))
                retrofitBuilder.build().create(BudgetApi::class.java)
            }
            // Yields whatever ApiConfig.url returns, not a client.
            24 -> ApiConfig.url("https://panel.stream.example")
            11 -> MutableStateFlow("0")
            26 -> FaceBeautyManager.createInstance()
            27 -> FaceBeautyManager.createDefault()
            21 -> HashMap<String, LiveEvent>()
            28 -> RtcManager.createLogger()
            25 -> LevelTipsAdapter(LevelTipsDiffCallback())
            else -> Logger("Application")
        }
    }
}
