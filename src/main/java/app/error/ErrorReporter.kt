/*
 * report prints the stack trace and then dispatches on the error's runtime type, testing the
 * branches top to bottom so the first match wins. Token expiry, ban and API errors are handled on
 * the main thread, and any other error is only logged.
 */
package app.error

import com.tb.live.ext.runOnMainThread
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.http.v2.interceptor.BannedException
import com.tb.live.http.v2.interceptor.TokenExpiresException
import com.tb.live.utils.getLogger
import java.util.concurrent.CancellationException

object ErrorReporter {
    @JvmField
    val logger = getLogger(this)

    @JvmStatic
    fun report(error: Throwable) {
        error.printStackTrace()
        when (error) {
            is CancellationException -> {
                // Rethrowing keeps coroutine cancellation propagating instead of having it handled
                // as an ordinary error.
                throw error
            }

            is TokenExpiresException -> {
                runOnMainThread(AccountStore(0)::run)
            }

            is BannedException -> {
                runOnMainThread(ErrorDialogTask(error, 0)::run)
            }

            is ApiException -> {
                runOnMainThread(ErrorDialogTask(error, 1)::run)
            }

            else -> {
                logger.e("Handle other exception: ${error::class.java.simpleName} - ${error.message}")
            }
        }
    }
}

/** Hands this error to ErrorReporter.report. */
fun Throwable.report() = ErrorReporter.report(this)
