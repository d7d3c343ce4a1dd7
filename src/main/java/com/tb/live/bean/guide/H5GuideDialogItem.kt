/*
 * One guide dialog entry: image resource, styled description, and optional description icon, null
 * by default.
 */
package com.tb.live.bean.guide

import android.text.SpannableString

data class H5GuideDialogItem(
    val imgResId: Int,
    val description: SpannableString,
    val descriptionIconResId: Int? = null
)
