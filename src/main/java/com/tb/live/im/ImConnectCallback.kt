/*
 * Reacts to IM connection results: success and database opening are only logged, while an error is
 * logged and, when its code marks the token as expired or incorrect, sends the user to login with
 * a login-expired message.
 */
package com.tb.live.im

import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.utils.jump2Login
import io.rong.imlib.RongIMClient

class ImConnectCallback : RongIMClient.ConnectCallback() {
    override fun onSuccess(s: String?) {
        logger.i("IM connected success: $s")
    }

    override fun onError(e: RongIMClient.ConnectionErrorCode) {
        logger.e("IM connected error: $e")
        // Any exception from the login redirect is swallowed, so it never escapes this SDK
        // callback.
        runCatching {
            when (e) {
                RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE, RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT -> jump2Login(
                    LiveApplication.instance,
                    R.string.login_expired
                )

                else -> {}
            }

        }
    }

    override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
        logger.d("IM database opened: $status")
    }
}
