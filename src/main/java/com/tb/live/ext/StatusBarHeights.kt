/*
 * Extension functions that give the status bar height in pixels, via ImmersionBar for an activity
 * or via the platform resource for a view.
 */
package com.tb.live.ext

import android.app.Activity
import android.view.View
import android.annotation.SuppressLint
import com.gyf.immersionbar.ImmersionBar

fun Activity.getActivityStatusBarHeight(): Int = ImmersionBar.getStatusBarHeight(this)

fun View.getViewStatusBarHeight(): Int {
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when no such resource exists, so the height falls back to 0.
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}
