/*
 * Reads the top dialog tip from activeResourceTracker, or null if there is none.
 */
package com.tb.live.repo

import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.model.DialogTip

suspend fun findTopDialogTip(): DialogTip? {
    return AppDatabaseHelper.db.activeResourceTracker().findTopDialogTip()
}
