/*
 * Posts text to a translate endpoint, passes the key as a query parameter and returns
 * TranslationResponse without the BaseResponse envelope.
 */
package app.api2

import com.tb.live.http.v2.model.TranslationBody
import com.tb.live.http.v2.model.TranslationResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface TranslationApi {
    @POST("/language/translate/v2")
    suspend fun translateText(@Query("key") apiKey: String, @Body body: TranslationBody): TranslationResponse
}
