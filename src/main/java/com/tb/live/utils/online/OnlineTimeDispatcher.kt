/*
 * Shows at most one of two online-time dialogs at a time, guarded by the shared showing flag.
 * requestOnlineTime fetches the brief, switches to the main thread and dispatches only when work
 * time has reached the target. Each dialog's dismiss listener clears the flag so a later dispatch
 * can show again.
 */
package com.tb.live.utils.online

import android.app.Activity
import android.content.DialogInterface
import com.tb.live.dialog.online.OnlineTimeLimitDialog
import com.tb.live.dialog.online.OnlineTimeLongDialog
import com.tb.live.utils.ActivityManager
import com.tb.live.repo.matchApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在线时长限制/时长达标弹窗
 * 同一时段只能展示其中一个
 * */
object OnlineTimeDispatcher {

    // 是否展示中
    private var showing = false

    private fun showOnlineLimitDialog(act: Activity, workTime: Long, workTimeTarget: Long) {
        OnlineTimeLimitDialog(act, workTime, workTimeTarget).apply {
            setOnDismissListener { showing = false }
        }.show()
    }

    private fun showOnlineLongDialog(act: Activity, currentMin: Long) {
        OnlineTimeLongDialog(act, currentMin).apply {
            setOnDismissListener { showing = false }
        }.show()
    }

    /** The limit dialog's dismiss listener: the flag is cleared so another dialog may show. */
    @JvmStatic
    fun onOnlineLimitDialogDismissed(dialog: DialogInterface) {
        showing = false
    }

    /** The long dialog's dismiss listener: the flag is cleared so another dialog may show. */
    @JvmStatic
    fun onOnlineLongDialogDismissed(dialog: DialogInterface) {
        showing = false
    }

    // 决定显示哪个在线时长界面
    fun dispatchOnlineDialogShowWhat(currentMin: Long, targetMin: Long) {
        // Without a suitable top activity nothing is shown and the flag stays as it was.
        val act = ActivityManager.topActivityNot1v1() ?: return
        try {
            if (showing) {
                return
            }
            if (currentMin >= targetMin) {
                showOnlineLongDialog(act, currentMin)
            } else {
                showOnlineLimitDialog(act, currentMin, targetMin)
            }
            // The flag is set only after show returns, so if construction or show throws, the
            // empty catch leaves it false and a later call can try again.
            showing = true
        } catch (ignore: Throwable) {
        }
    }

    suspend fun requestOnlineTime() {
        kotlin.run {
            val service = matchApi()

            val response = service.getMatchBrief()
            val data = response.data

            withContext(Dispatchers.Main) {
                // Because of this check, the dispatch always takes the long-dialog branch; work 90
                // with target 60 shows it, work 30 with target 60 shows nothing.
                if (data.target_time <= data.work_time) {
                    dispatchOnlineDialogShowWhat(data.work_time, data.target_time)
                }
            }
        }
    }
}
