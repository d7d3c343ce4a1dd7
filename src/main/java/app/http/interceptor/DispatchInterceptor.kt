/*
 * Acts as one of four OkHttp interceptors, picked by the constructor's mode. Mode 0 carries out
 * the network exchange itself, writing the request and reading the response over the chain's open
 * exchange. Mode 1 passes the call on and turns a non-200 "code" in the JSON body into an
 * exception. Mode 2 adds device and locale headers, and any other mode sets per-call timeouts from
 * request headers. The modes share no state, and mode 0 ends the chain rather than calling
 * proceed, so it must run where the chain already holds an exchange.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.http.interceptor

import com.tb.live.LiveApplication
import com.tb.live.ext.AppUtils
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.http.v2.interceptor.BannedException
import com.tb.live.http.v2.interceptor.TokenExpiresException
import android.app.ActivityManager
import android.os.Build
import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.HttpMethod
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.http2.ConnectionShutdownException
import okio.Buffer
import okio.BufferedSource
import okio.GzipSource
import okio.buffer
import org.json.JSONObject
import java.io.IOException
import java.net.ProtocolException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The mode is fixed at construction, so one instance behaves the same for every call; values other
 * than 0, 1 and 2 all take the timeout branch.
 */
class DispatchInterceptor(private val mode: Int) : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        when(mode){
            0 -> {
                // The cast and the !! need a RealInterceptorChain that already has an exchange,
                // otherwise ClassCastException or NullPointerException is thrown before anything
                // is sent.
                val realChain = chain as RealInterceptorChain
                val exchange = realChain.exchange!!
                val request = realChain.request
                val requestBody = request.body
                // Taken before the headers are written and later stored as sentRequestAtMillis on
                // every response built here.
                val sentRequestMillis = System.currentTimeMillis()

                // Keeps responseHeadersStart from firing twice when the 100-continue path has
                // already reported it.
                var invokeStartEvent = true
                var responseBuilder: Response.Builder? = null
                var sendRequestException: IOException? = null
                try {
                    exchange.writeRequestHeaders(request)
                    if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
                        // With "Expect: 100-continue" the headers are flushed first;
                        // readResponseHeaders(true) returns null when the server answers 100
                        // Continue, so the body is still sent, and returns a builder when the
                        // server sends a final response instead.
                        if ("100-continue".equals(request.headers["Expect"], ignoreCase = true)) {
                            exchange.flushRequest()
                            responseBuilder = exchange.readResponseHeaders(true)
                            exchange.responseHeadersStart()
                            invokeStartEvent = false
                        }
                        if (responseBuilder == null) {
                            val bufferedRequestBody = exchange.createRequestBody(request, false).buffer()
                            requestBody.writeTo(bufferedRequestBody)
                            bufferedRequestBody.close()
                        } else {
                            // The server answered before the body went out, so no body is written;
                            // on a non-multiplexed connection the unsent body leaves the stream
                            // unusable, hence no further exchanges on it.
                            exchange.noRequestBody()
                            if (!exchange.connection.isMultiplexed) {
                                exchange.noNewExchangesOnConnection()
                            }
                        }
                    } else {
                        exchange.noRequestBody()
                    }
                    exchange.finishRequest()
                } catch (e: IOException) {
                    // Send errors are kept only when the exchange recorded a failure, so the
                    // server's early response can still be read; a shutdown connection or an
                    // unrecorded failure is rethrown at once.
                    if (e is ConnectionShutdownException) throw e
                    if (!exchange.hasFailure) throw e
                    sendRequestException = e
                }

                try {
                    // Null here means headers were not read during the 100-continue step, so the
                    // final response headers are read now.
                    if (responseBuilder == null) {
                        responseBuilder = exchange.readResponseHeaders(false)!!
                        if (invokeStartEvent) {
                            exchange.responseHeadersStart()
                            invokeStartEvent = false
                        }
                    }
                    var response = responseBuilder
                        .request(request)
                        .handshake(exchange.connection.handshake())
                        .sentRequestAtMillis(sentRequestMillis)
                        .receivedResponseAtMillis(System.currentTimeMillis())
                        .build()
                    var code = response.code
                    // Informational responses: wait for the real one
                    if (code == 100 || code in 102 until 200) {
                        // Reads one more set of headers, which replaces the informational response
                        // before anything else sees it.
                        responseBuilder = exchange.readResponseHeaders(false)!!
                        if (invokeStartEvent) {
                            exchange.responseHeadersStart()
                        }
                        response = responseBuilder
                            .request(request)
                            .handshake(exchange.connection.handshake())
                            .sentRequestAtMillis(sentRequestMillis)
                            .receivedResponseAtMillis(System.currentTimeMillis())
                            .build()
                        code = response.code
                    }
                    // The body is attached only after the headers are complete, wrapping the
                    // exchange's stream so reading it reads from the network.
                    exchange.responseHeadersEnd(response)
                    response = response.newBuilder()
                        .body(exchange.openResponseBody(response))
                        .build()
                    // A "close" in either the request or the response marks the connection so it
                    // is not reused after this exchange.
                    if ("close".equals(response.request.headers["Connection"], ignoreCase = true) || "close".equals(response.header("Connection"), ignoreCase = true)) {
                        exchange.noNewExchangesOnConnection()
                    }
                    // Unknown length (-1) passes; e.g. a 204 with Content-Length 12 throws
                    // ProtocolException.
                    if ((code == 204 || code == 205) && (response.body?.contentLength() ?: -1L) > 0L) {
                        throw ProtocolException("HTTP $code had non-zero Content-Length: ${response.body?.contentLength()}")
                    }
                    return response
                } catch (e: IOException) {
                    // When both sending and reading failed, the send error is thrown with the read
                    // error attached as suppressed.
                    if (sendRequestException != null) {
                        sendRequestException.addSuppressed(e)
                        throw sendRequestException
                    }
                    throw e
                }
            }
            1 -> {
                var aes: JSONObject? = null
                var count: Int

                val reqUrl: String?
                val request = chain.request()
                reqUrl = request.url.toString();

                // The response is inspected after the rest of the chain has run; only its body is
                // read.
                val response = chain.proceed(request)
                val body = response.body
                val contentLength: Long
                val source: BufferedSource

                if (body != null) {
                    contentLength = body.contentLength()
                    source = body.source()
                    // Loads the whole body into the source's buffer; reading from clones below
                    // leaves that buffer intact, so the caller can still read the full body.
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    var buffer = source.buffer
                    val gzipped = "gzip".equals(response.headers["Content-Encoding"], ignoreCase = true)
                    if (gzipped) {
                        // Decompresses a clone into a fresh Buffer, so the gzip bytes the caller
                        // will read stay untouched.
                        GzipSource(buffer.clone()).use { gzippedResponseBody ->
                            buffer = Buffer()
                            buffer.writeAll(gzippedResponseBody)
                        }
                    }

                    var charset: Charset = StandardCharsets.UTF_8
                    val contentType = body.contentType()
                    if (contentType != null) {
                        charset = contentType.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                    }

                    // An unknown length (-1) still gets parsed; only a declared empty body is
                    // skipped.
                    if (contentLength != 0L) {
                        val result = buffer.clone().readString(charset)

                        try {
                            // A body that is not a JSON object leaves aes null, and the response
                            // is returned unchanged.
                            aes = JSONObject(result)
                        }catch (e: Exception){
                            e.printStackTrace()
                        }

                        aes?.apply {
                            // A missing "code" gives -1, which is not 200 and so throws
                            // ApiException.
                            count = optInt("code", -1)
                            val msg: String = optString("msg")
                            val data: String = optString("data")
                            if (count != 200) {
                                when(count){
                                    // For 1005, e.g. {"code":1005,"msg":"3600"} throws
                                    // BannedException, while a msg containing letters throws
                                    // TokenExpiresException.
                                    1005 -> {
                                        if(TextUtils.isDigitsOnly(msg)){
                                            throw BannedException(count, msg, data)
                                        }else {
                                            throw TokenExpiresException(count, msg, data)
                                        }
                                    }
                                    else ->{
                                        throw ApiException(count, msg, data)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached for a 200 code, an unparsable body, a null body or a zero-length body.
                return response
            }
            2 ->{
                var requestBuilder = chain.request().newBuilder()
                // addHeader appends, so a header already set by the caller is sent twice; the
                // elvis only replaces a null country.
                requestBuilder.addHeader("pago", Locale.getDefault().country ?:"zz")
                requestBuilder.addHeader("nos", "1.0.3.3")
                requestBuilder.addHeader("ugar", "com.example.streaming")
                // The same id goes under two header names.
                requestBuilder.addHeader("dev_id", AppUtils.getUniqueId())
                requestBuilder.addHeader("dev-id", AppUtils.getUniqueId())
                requestBuilder.addHeader("equipment", "${Build.MODEL}-${Build.VERSION.SDK_INT}")
                val systemService = LiveApplication.appInstance.getSystemService("activity")
                val manager = systemService as ActivityManager
                val info = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(info)
                val totalMem = info.totalMem
                val availMem = info.availMem
                // Divides bytes to whole megabytes, e.g. totalMem 4294967296 and availMem
                // 1610612736 give "4096-1536".
                val bytesPerMb = 1048576L
                // total-available memory in MB
                requestBuilder.addHeader("os-memory", "${totalMem / bytesPerMb}-${availMem / bytesPerMb}")
                return chain.proceed(requestBuilder.build())
            }
            else -> {
                val request = chain.request()
                /* 使用header传递参数，
                 * 其中 任何参数为null时使用10000毫秒，为空字符串时使用chain默认配置的超时时间
                 */
                val connectTimeout = request.headers["connect_timeout"] ?: "10000"    //10s
                val readTimeout = request.headers["read_timeout"] ?: "10000"          //10s
                val writeTimeout = request.headers["write_timeout"] ?: "10000"        //10s
                // Header values are parsed as milliseconds, e.g. read_timeout "30000" gives 30 s;
                // a non-numeric value throws NumberFormatException.
                val connectionTimeoutInt =
                    if (!TextUtils.isEmpty(connectTimeout)) Integer.valueOf(connectTimeout) else chain.connectTimeoutMillis()
                val readTimeoutInt = if (!TextUtils.isEmpty(readTimeout)) Integer.valueOf(readTimeout) else chain.readTimeoutMillis()
                val writeTimeoutInt = if (!TextUtils.isEmpty(writeTimeout)) Integer.valueOf(writeTimeout) else chain.writeTimeoutMillis()

                // The request goes on unchanged, timeout headers included; only this call's chain
                // timeouts change.
                return chain.withConnectTimeout(connectionTimeoutInt, TimeUnit.MILLISECONDS).withReadTimeout(readTimeoutInt, TimeUnit.MILLISECONDS).withWriteTimeout(writeTimeoutInt, TimeUnit.MILLISECONDS).proceed(request)

            }
        }
    }

}
