/*
 * Kind 0 asks the view model to delete the story with the activity's shareId and returns Unit. Any
 * other kind returns the insets controller for the activity's window.
 */
package com.tb.live.ui.activity

import androidx.core.view.WindowCompat

class ShareDetailSupplier(
    private val activity: ShareDetailActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                activity.viewModel.deleteMyStory(activity.shareId)
            }

            else -> {
                return WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            }
        }
        return Unit
    }
}
