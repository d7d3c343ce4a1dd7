/*
 * Removes the stored dialog tips of the given type through activeResourceTracker.
 */
package com.tb.live.repo

import com.tb.live.db.AppDatabaseHelper

suspend fun removeDialogTipByType(type: Int) {
    AppDatabaseHelper.db.activeResourceTracker().removeByType(type)
}
