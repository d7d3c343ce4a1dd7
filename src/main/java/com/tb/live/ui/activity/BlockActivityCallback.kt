/*
 * Acts as a one-argument block-screen callback: selector 0 shows a permission dialog for a name
 * list, 1 finishes on a view click, and others open app settings with a boolean.
 */
package com.tb.live.ui.activity

import android.view.View

class BlockActivityCallback(
    private val activity: BlockActivity,
    private val selector: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (selector){
            0 -> activity.showPermissionDialog(activity,p1 as List<String>)
            1 -> {
                p1 as View
                activity.finish()
                Unit
            }
            else -> activity.openAppSettings(activity,p1 as Boolean)

        }
    }
}
