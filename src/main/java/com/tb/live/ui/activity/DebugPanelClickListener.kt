/*
 * Handles debug panel clicks: mode 0 closes the activity and any other mode uploads log files
 * through LogFileManager.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.utils.LogFileManager

/**
 * Debug 面板按钮点击监听器
 */
class DebugPanelClickListener(
    private val activity: DebugPanelActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.finish()
            else -> LogFileManager.uploadFile(activity)
        }
    }
}
