/*
 * Declares a Retrofit POST that sends any object as the request body and returns a String call.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.POST

interface BudgetApi {
    @POST("/grayson/kenyon/budget")
    fun postBudget(@Body any: Any): retrofit2.Call<String>
}
