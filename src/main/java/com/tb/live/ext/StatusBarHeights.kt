package com.tb.live.ext

import android.app.Activity
import android.view.View
import com.gyf.immersionbar.a_2

fun Activity.getActivityStatusBarHeight(): Int = a_2(this).a

fun View.getViewStatusBarHeight(): Int {
    // Needs only the view's context, not an Activity.
    return a_2.a(this.context, "status_bar_height")
}
