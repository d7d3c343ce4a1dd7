/*
 * Runs one activity action chosen by mode. Mode 0 opens the album from the registration screen
 * with the argument; any other mode forwards feedback from the share detail screen. The activity
 * must be the subclass that the mode casts it to.
 */
package com.tb.live.ui.activity

import com.tb.live.ext.openAlbum

/**
 * Activity 动作调用器
 */
class ActivityActionInvoker(
    private val activity: MVVMActivity<*, *>,
    private val argument: Int,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val registerActivity = activity as RegisterActivity
                registerActivity.openAlbum(argument, RegisterActivityClickHandler(registerActivity, 20))
                // Returning Unit explicitly lets both branches produce an Any? result.
                Unit
            }
            else -> {
                ShareDetailLongClickListener.forwardFeedback(activity as ShareDetailActivity, argument)
            }
        }
    }
}
