/*
 * Sends a raw RequestBody to a full URL given on each call, which @Url uses instead of the base
 * URL. Callers must close the returned ResponseBody.
 */
package app.api2

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadApi {
    @POST
    suspend fun postFile(@Url url: String, @Body body: RequestBody): ResponseBody?

    @PUT
    suspend fun putFile(@Url fullUrl: String, @Body fileBody: RequestBody): ResponseBody?
}
