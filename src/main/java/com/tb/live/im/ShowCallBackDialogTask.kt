/*
 * Shows a call-back dialog over the top activity, only for 1v1 sessions.
 */
package com.tb.live.im

import com.tb.live.bean.CallBackEvent
import com.tb.live.dialog.CallBackDialog
import com.tb.live.utils.ActivityManager

class ShowCallBackDialogTask(private val bean: CallBackEvent?) {
    fun run() {
        // A null bean, another session type or no suitable activity all end without a dialog.
        bean?.takeIf { it.session_type == "1v1" }?.let { it ->
            val activity = ActivityManager.topActivityNot1v1()
            activity?.let { CallBackDialog(bean as CallBackEvent, it).show() }
        }
    }
}
