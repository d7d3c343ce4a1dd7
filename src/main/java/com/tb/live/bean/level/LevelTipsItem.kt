/*
 * One level tip: an icon resource paired with styled text.
 */
package com.tb.live.bean.level

import android.text.SpannableString

data class LevelTipsItem(
    val iconResId: Int,
    val text: SpannableString
)
