/*
 * The dialog tips the server pushes through IM (a title and a reason per event type): they are
 * stored until they can be shown, then shown one at a time on the top activity; closing one shows
 * the next stored tip.
 */
package com.tb.live.repo

import android.app.AlertDialog
import com.tb.live.LiveApplication
import com.tb.live.db.model.DialogTip
import com.tb.live.ext.launchSafely
import com.tb.live.utils.ActivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DialogTipRepository {

    /** Looks for a stored tip and shows it, from code that does not run in a coroutine. */
    fun checkInsideDialog() {
        LiveApplication.appScope.launchSafely { com.tb.live.repo.checkInsideDialog() }
    }

    /** Shows the newest stored tip, if there is one. */
    suspend fun checkShowDialog() {
        val tip = withContext(ioDispatcher) { findTopDialogTip() } ?: return
        showDialogTipTask(tip)
    }

    /** Stores the tip and shows it. */
    suspend fun insertDialogTip(tip: DialogTip) = withContext(ioDispatcher) { insertDialogTipTask(tip) }

    /** Shows the tip on the top activity and drops it from storage; closing it shows the next one. */
    suspend fun showDialog(task: DialogTip) {
        val activity = ActivityManager.topActivityNot1v1() ?: return
        withContext(ioDispatcher) { removeDialogTipByType(task.eventType) }
        withContext(Dispatchers.Main) {
            if (activity.isFinishing || activity.isDestroyed) return@withContext
            AlertDialog.Builder(activity)
                .setTitle(task.title)
                .setMessage(task.reason.orEmpty())
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(DismissAction(0))
                .show()
        }
    }
}
