/*
 * Shows the given tip with DialogTipRepository without storing it first.
 */
package com.tb.live.repo

import com.tb.live.db.model.DialogTip

suspend fun showDialogTipTask(task: DialogTip) {
    DialogTipRepository.showDialog(task)
}
