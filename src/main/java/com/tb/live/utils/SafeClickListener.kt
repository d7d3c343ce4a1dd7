/*
 * Wraps a click callback so clicks within defaultInterval milliseconds of the last accepted click
 * are dropped.
 */
package com.tb.live.utils

import android.view.View

/**
 * @description  防抖
 */
class SafeClickListener(private val defaultInterval: Int = 2000, private val click: (View) -> Unit) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if(System.currentTimeMillis() - lastTimeClicked <= defaultInterval) return
        lastTimeClicked = System.currentTimeMillis()
        click(v)
    }
}
