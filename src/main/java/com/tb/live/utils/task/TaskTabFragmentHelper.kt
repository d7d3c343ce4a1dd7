package com.tb.live.utils.task

import androidx.fragment.app.Fragment
import functions.AgencyConfirmCallback
import com.tb.live.R
import com.tb.live.ext.showFragmentToast

/**
 * Shows one toast for either outcome. isAll only changes the success wording, and successBlock
 * runs only on success, after the toast is shown.
 */
fun Fragment.onTaskReceiveResult(isAll: Boolean, success: Boolean, successBlock: AgencyConfirmCallback) {
    val toastTxt = if (success) {
        if (isAll)
            getString(R.string.task_tab_all_claimed_success)
        else
            getString(R.string.task_tab_received_successfully)
    } else {
        getString(R.string.task_tab_failed_to_collect)
    }
    showFragmentToast(toastTxt)
    if (success) successBlock.invoke()
}

/**
 * The same, under the names the task tab fragments pass: categoryChanged is isAll, hint is success
 * and onRefresh runs on success.
 */
fun Fragment.onTaskReceiveResult(categoryChanged: Boolean, hint: Boolean, onRefresh: () -> Any?) =
    onTaskReceiveResult(categoryChanged, hint, object : AgencyConfirmCallback {
        override fun invoke(): Any? = onRefresh()
    })
