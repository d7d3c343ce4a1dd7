package app.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountApi {
    /**
     * The nickname is sent as a query parameter, and the reply body is read as a plain string.
     */
    @GET("/account/n_a_count/")
    fun countNickname(@Query("nickname") nickname: String): Call<String>
}
