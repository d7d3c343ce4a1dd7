package livebus

import app.api.AccountApi
import app.api.ApiInterceptor
import app.api.BudgetApi

import com.google.gson.Gson
import com.tb.live.bean.UnReadBean
import com.tb.live.db.dao.RetrofitBuilder
import com.tb.live.ui.view.level.LevelInfoView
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
    /**
     * Branches that construct an object return a new one on every call. Any sharing depends on the
     * Lazy holding the result.
     */
    override fun invoke(): Any {
        // Indices not listed fall through to a Logger, so no index throws.
        return when(index){
            // Default MutableSharedFlow has no replay, so values emitted before a collector
            // subscribes are lost.
            1,9,3,7,13,0,2,14,10,15,16,8,17,18,19,20 -> MutableSharedFlow<Any>()
            4,5,6 -> LiveEvent()
            12 -> MutableStateFlow(UnReadBean())

            // Indices 22 and 23 differ only in the interceptor and logger arguments, the base URL
            // and the API interface created.
            22 -> {
                val loggingInterceptor = LoggingInterceptor(HttpLogger(2))
                // BASIC logs only request and response lines, with no headers or bodies.
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                val builder = OkHttpClient.Builder()
                builder.a(ApiInterceptor(1))
                builder.a(loggingInterceptor)
                builder.f_2 = true
                val retrofitBuilder = RetrofitBuilder(4)
                retrofitBuilder.setBaseUrl("https://backend.example/")
                retrofitBuilder.client = builder.build()
                (retrofitBuilder.converterFactories as ArrayList<Any>).add(ResponseConverterFactory())
                (retrofitBuilder.converterFactories as ArrayList<Any>).add(JsonConverterFactory(Gson()))
                retrofitBuilder.build().create(AccountApi::class.java)
            }
            23 -> {
                val loggingInterceptor = LoggingInterceptor(HttpLogger(1))
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                val builder = OkHttpClient.Builder()
                builder.a(ApiInterceptor(0))
                builder.a(loggingInterceptor)
                builder.f_2 = true
                val retrofitBuilder = RetrofitBuilder(4)
                retrofitBuilder.setBaseUrl("https://gateway.stream.example")
                retrofitBuilder.client = builder.build()
                (retrofitBuilder.converterFactories as ArrayList<Any>).add(ResponseConverterFactory())
                (retrofitBuilder.converterFactories as ArrayList<Any>).add(JsonConverterFactory(Gson()))
                retrofitBuilder.build().create(BudgetApi::class.java)
            }
            24 -> "https://panel.stream.example"
            // A StateFlow always holds a value, so new collectors receive "0" first.
            11 -> MutableStateFlow("0")
            26 -> FaceBeautyManager.createInstance()
            27 -> FaceBeautyManager.createDefault()
            21 -> HashMap<String, LiveEvent>()
            28 -> RtcManager.createLogger()
            25 -> LevelInfoView.createAdapter()
            else -> Logger("Application")
        }
    }
}
