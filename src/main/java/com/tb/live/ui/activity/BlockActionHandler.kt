/*
 * Function object whose behavior is fixed by kind: 0 passes a permission list to
 * showPermissionDialog, 1 passes a Boolean to openAppSettings, and any other value finishes the
 * activity.
 */
package com.tb.live.ui.activity

import android.view.View

/**
 * Dispatches BlockActivity callbacks selected by [kind].
 */
class BlockActionHandler(
    private val activity: BlockActivity,
    private val kind: Int
) : ((Any?) -> Any?) {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return activity.showPermissionDialog(activity, p1 as List<String>)
            1 -> return activity.openAppSettings(activity, p1 as Boolean)
            else -> {
                p1 as View
                activity.finish()
            }
        }
        return Unit
    }
}
