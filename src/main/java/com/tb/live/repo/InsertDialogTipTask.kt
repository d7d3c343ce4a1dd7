/*
 * Stores the tip through activeResourceTracker, then shows it with DialogTipRepository on the main
 * thread.
 */
package com.tb.live.repo

import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.model.DialogTip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertDialogTipTask(task: DialogTip) {
    AppDatabaseHelper.db.activeResourceTracker().insertDialogTip(task)
    // Only the display step switches to Main; the insert runs on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        DialogTipRepository.showDialog(task)
    }
}
