/*
 * Declares a Retrofit GET call that sends a nickname as a query parameter and returns the body as
 * a String, with one shared client built lazily from ProviderFactory(22).
 */
package app.api

import livebus.ProviderFactory
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountApi {
    @GET("/account/n_a_count/")
    fun countNickname(@Query("nickname") nickname: String): Call<String>

    companion object {
        private val instance: AccountApi by lazy { ProviderFactory(22).invoke() as AccountApi }

        /** The account API client (ProviderFactory index 22), built once. */
        @JvmName("principal")
        fun getPrincipal(): AccountApi = instance
    }
}
