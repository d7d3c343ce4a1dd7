/*
 * Stand-in for the app's backend (the HTTP API its Retrofit interfaces call): one received
 * request, parsed for the handlers (query, form, JSON and multipart bodies, the session token),
 * and the error a handler throws to answer with the app's envelope error codes.
 */
package standin.backend

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.URLDecoder

/**
 * An error answered as {"code": code, "msg": msg, "data": data} with HTTP 200, the way the app's
 * envelope interceptor (DispatchInterceptor mode 1) expects: any code but 200 becomes an
 * ApiException; 1005 with a digits-only msg a BannedException, with other text a
 * TokenExpiresException.
 */
class ApiError(val code: Int, val msg: String, val data: Any? = null) : RuntimeException(msg)

/** A reply outside the envelope (files, the translation API, the heartbeat). */
class Raw(val status: Int, val contentType: String, val bytes: ByteArray)

/** One part of a multipart/form-data body. */
class Part(val name: String, val filename: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, Charsets.UTF_8)
}

class Req(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val contentType: String,
) {
    /** The session token: the Authorization header with or without the "Bearer " prefix. */
    val token: String?
        get() = headers["authorization"]?.trim()?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }

    fun header(name: String): String? = headers[name.lowercase()]

    val text: String get() = String(body, Charsets.UTF_8)

    val form: Map<String, String> by lazy { parseUrlEncoded(text) }

    val json: JsonElement? by lazy {
        if (body.isEmpty()) null else runCatching { JsonParser.parseString(text) }.getOrNull()
    }

    /** A value from the query, then the form, then a top-level JSON field. */
    fun param(name: String): String? =
        query[name] ?: form[name] ?: json?.takeIf { it.isJsonObject }?.asJsonObject?.get(name)
            ?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    fun int(name: String): Int? = param(name)?.trim()?.toIntOrNull()

    fun intOr(name: String, default: Int): Int = int(name) ?: default

    fun require(name: String): String =
        param(name)?.takeIf { it.isNotBlank() } ?: throw ApiError(1001, "Missing parameter: $name")

    fun requireInt(name: String): Int =
        require(name).trim().toIntOrNull() ?: throw ApiError(1001, "Invalid parameter: $name")

    val parts: List<Part> by lazy { parseMultipart(body, contentType) }

    companion object {
        fun parseUrlEncoded(s: String): Map<String, String> {
            if (s.isBlank() || s.trimStart().startsWith("{") || s.trimStart().startsWith("[")) return emptyMap()
            val out = LinkedHashMap<String, String>()
            for (pair in s.split('&')) {
                if (pair.isEmpty()) continue
                val i = pair.indexOf('=')
                val k = if (i < 0) pair else pair.substring(0, i)
                val v = if (i < 0) "" else pair.substring(i + 1)
                runCatching { out[URLDecoder.decode(k, "UTF-8")] = URLDecoder.decode(v, "UTF-8") }
            }
            return out
        }

        fun parseMultipart(body: ByteArray, contentType: String): List<Part> {
            val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1) ?: return emptyList()
            val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
            val result = ArrayList<Part>()
            var pos = indexOf(body, delimiter, 0)
            while (pos >= 0) {
                var start = pos + delimiter.size
                // "--" after the delimiter ends the body
                if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
                if (start + 1 < body.size && body[start] == '\r'.code.toByte()) start += 2
                val next = indexOf(body, delimiter, start)
                if (next < 0) break
                val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
                if (headerEnd < 0 || headerEnd > next) break
                val headerText = String(body, start, headerEnd - start, Charsets.UTF_8)
                var contentEnd = next
                if (contentEnd >= 2 && body[contentEnd - 2] == '\r'.code.toByte()) contentEnd -= 2
                val bytes = body.copyOfRange(headerEnd + 4, maxOf(headerEnd + 4, contentEnd))
                val disposition = headerText.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val type = headerText.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
                result.add(Part(name, filename, type, bytes))
                pos = next
            }
            return result
        }

        private fun indexOf(haystack: ByteArray, needle: ByteArray, from: Int): Int {
            var i = from
            outer@ while (i <= haystack.size - needle.size) {
                for (j in needle.indices) if (haystack[i + j] != needle[j]) { i++; continue@outer }
                return i
            }
            return -1
        }
    }
}
