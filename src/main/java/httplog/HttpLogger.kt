/*
 * Where the providers' HTTP logging interceptors write: the app logger, one per API client
 * (kind 2 the account API client, any other kind the budget API client).
 */
package httplog

import com.tb.live.utils.Logger
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger(kind: Int) : HttpLoggingInterceptor.Logger {
    private val logger = Logger(if (kind == 2) "AccountApi" else "BudgetApi")

    override fun log(message: String) {
        logger.d(message)
    }
}
