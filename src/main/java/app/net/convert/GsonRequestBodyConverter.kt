/*
 * Serializes a value to JSON with the given Gson TypeAdapter into an in-memory Buffer, then wraps
 * the bytes as a RequestBody typed as UTF-8 JSON.
 */
package app.net.convert

import app.io.buffer.Buffer
import app.io.buffer.BufferOutputStream
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import retrofit2.Converter

class GsonRequestBodyConverter(
    val gson: Gson,
    val adapter: TypeAdapter<*>
) : Converter<Any, RequestBody> {
    override fun convert(value: Any): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(BufferOutputStream(buffer), UTF8)
        val jsonWriter = gson.newJsonWriter(writer)
        // The cast is unchecked, so an adapter that does not fit the value's type fails inside
        // write.
        @Suppress("UNCHECKED_CAST")
        (adapter as TypeAdapter<Any>).write(jsonWriter, value)
        // Closing flushes the writer chain into the buffer; reading the size before this could
        // miss characters still held by OutputStreamWriter.
        jsonWriter.close()
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString(buffer.size))
    }

    companion object {
        val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
        val UTF8: Charset = Charset.forName("UTF-8")
    }
}
