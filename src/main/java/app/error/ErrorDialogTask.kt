/*
 * A Runnable that ErrorReporter posts to the main thread to turn a server error into UI feedback.
 * Type 0 shows ban details in a PromptDialog on the current activity, or logs out and kills the
 * process when no usable activity exists. Any other type maps the ApiException code, and for code
 * 10016 its data, to a toast on the current activity. Both branches cast error without checking
 * it, so type must match the error's class.
 */
package app.error

import android.os.Process
import com.tb.live.LiveCore
import com.tb.live.R
import com.tb.live.dialog.PromptDialog
import com.tb.live.ext.showResToast
import com.tb.live.ext.showToast
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.http.v2.interceptor.BannedException
import com.tb.live.utils.ActivityManager

// type 0 handles a BannedException, any other type an ApiException.
class ErrorDialogTask(val error: Throwable, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // The message is parsed as the ban expiry. A null message gives 0, and non-numeric
                // text throws NumberFormatException.
                val expiresTime = error.message?.toLong() ?: 0L
                val reason = (error as BannedException).data ?: ""
                val topActivity = ActivityManager.currentActivity
                // The dialog is shown only on an activity that is neither finishing nor destroyed,
                // since other activities cannot host a new window.
                if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                    // The kind-0 ActionInvoker handed to the dialog, when invoked, finishes the
                    // activity's task and kills the process.
                    val dialog = PromptDialog(topActivity, ActionInvoker(topActivity, 0))
                    dialog.show()
                    dialog.bindBannedInfo(expiresTime, reason)
                } else {
                    // Without a usable activity, the user is logged out first and the process is
                    // then ended.
                    LiveCore.logout()
                    Process.killProcess(Process.myPid())
                }
            }

            else -> {
                error as ApiException
                // Every ApiException is logged with its code and message before a toast is chosen.
                ErrorReporter.logger.e("Handle api exception: ${error.code} - ${error.message}")
                when (error.code) {
                    10016 -> {
                        // For code 10016 the data string selects the text. A data value outside
                        // the four listed shows nothing, and for "guild" a null message also shows
                        // nothing.
                        when (error.data) {
                            "date" -> {
                                ActivityManager.currentActivity?.showResToast(R.string.withdrawal_not_open)
                            }

                            "coin" -> {
                                ActivityManager.currentActivity?.showResToast(R.string.withdrawal_limit_500)
                            }

                            "exist" -> {
                                ActivityManager.currentActivity?.showResToast(R.string.withdrawal_already_exist)
                            }

                            "guild" -> {
                                error.message?.apply {
                                    ActivityManager.currentActivity?.showToast(this)
                                }
                            }
                        }
                    }

                    10011 -> {
                        // Code 10011 shows the server message when it is non-empty, and the
                        // in_busy resource text otherwise.
                        if (!error.message.isNullOrEmpty()) {
                            ActivityManager.currentActivity?.showToast(error.message!!)
                        } else {
                            ActivityManager.currentActivity?.showResToast(R.string.in_busy)
                        }
                    }

                    10018 -> {
                        ActivityManager.currentActivity?.showResToast(R.string.user_opened_do_not_disturb_mode)
                    }

                    10017 -> {
                        ActivityManager.currentActivity?.showResToast(R.string.video_call_10_limit)
                    }

                    else -> {
                        // Unlisted codes show a toast only when the message is non-empty. Because
                        // every toast uses a safe call, nothing is shown when no activity is
                        // current.
                        if (!error.message.isNullOrEmpty()) {
                            ActivityManager.currentActivity?.showToast(error.message!!)
                        }
                    }
                }
            }
        }
    }
}
