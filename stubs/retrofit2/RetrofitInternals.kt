/*
 * Stand-ins for Retrofit's package-private internals, under the obfuscated names that the merged
 * classes in com.tb.live.db.dao (RetrofitBuilder, CallbackAdapter) use. Each hands on to the real
 * Retrofit class of this package: G_2 = Platform, m_2 = DefaultCallAdapterFactory,
 * i_2 = CompletableFutureCallAdapterFactory, b_2 = BuiltInConverters, t_2 = OptionalConverterFactory,
 * s_2 = OkHttpCall (c = parseResponse), p_2 = Utils (o = throwIfFatal), l_2 = ExecutorCallbackCall.
 */
package retrofit2

import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.RequestBody
import okhttp3.ResponseBody

class G_2 private constructor(private val platform: Platform) {
    /** The platform's default callback executor (the main thread on Android). */
    fun a(): Executor? = platform.defaultCallbackExecutor()

    companion object {
        @JvmField
        val b = G_2(Platform.get())
    }
}

fun m_2(executor: Executor?): CallAdapter.Factory = DefaultCallAdapterFactory(executor)

object i_2 {
    @JvmField
    val a: CallAdapter.Factory = CompletableFutureCallAdapterFactory.INSTANCE
}

class b_2 : Converter.Factory() {
    @JvmField
    var a = false

    private val builtIn = BuiltInConverters()

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        builtIn.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? = builtIn.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}

object t_2 {
    @JvmField
    val a: Converter.Factory = OptionalConverterFactory.INSTANCE
}

typealias s_2 = Call<Any?>

/** Parses the raw OkHttp response of this OkHttpCall into a Retrofit response. */
@Suppress("UNCHECKED_CAST")
fun s_2.c(response: okhttp3.Response): Response<Any?> = (this as OkHttpCall<Any?>).parseResponse(response)

object p_2 {
    @JvmStatic
    fun o(t: Throwable) = Utils.throwIfFatal(t)
}

/** Stand-in for DefaultCallAdapterFactory.ExecutorCallbackCall: callbacks of delegate run on executor. */
class l_2<T>(executor: Executor, delegate: Call<T>) : Call<T> by DefaultCallAdapterFactory.ExecutorCallbackCall(executor, delegate)
