/*
 * The client for the API calls that need no session token: the session API host (ApiConfig) with
 * the device headers and the response envelope check, but no Authorization header.
 */
package app.network

import app.api.ApiConfig
import app.interceptor.CommonInterceptor

class PublicApiClient {
    val retrofit = ApiClient(
        ApiConfig.baseUrl + "/",
        listOf(CommonInterceptor(2), CommonInterceptor(1))
    ).retrofit
}
