/*
 * The main-thread step ErrorReporter runs when the server says the session token expired
 * (kind 0): the session is logged out, every screen closes and the login screen opens.
 */
package app.error

import android.content.Intent
import com.tb.live.AccountContext
import com.tb.live.LiveApplication
import com.tb.live.LiveCore
import com.tb.live.ui.activity.LoginWayActivity
import com.tb.live.utils.ActivityManager

class AccountStore(private val kind: Int) : Runnable {
    override fun run() {
        ErrorReporter.logger.e("Session ended (kind $kind), back to login")
        LiveCore.logout()
        AccountContext.instance?.logout2()
        ActivityManager.finishAll()
        val context = LiveApplication.instance ?: return
        context.startActivity(
            Intent(context, LoginWayActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
