/*
 * Leaves the app for the device's home screen without finishing the task, so the user comes back
 * to the same screen.
 */
package com.tb.live.ui.activity

import android.app.Activity
import android.content.Intent

fun jump2Home(activity: Activity) {
    activity.startActivity(Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_HOME)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
}
