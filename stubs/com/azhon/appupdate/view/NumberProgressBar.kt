/*
 * Stand-in for com.azhon.appupdate.view.NumberProgressBar (AppUpdate by azhon, not served): a
 * horizontal progress bar (0..100).
 */
package com.azhon.appupdate.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class NumberProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal)
