/*
 * Puts the signed-in session's token on every request of the session API client, in the
 * Authorization header that the login API also takes.
 */
package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val token: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
}
