/*
 * Builds the hide-false tip by joining three string resources, with the middle one wrapped in a
 * red font tag.
 */
package com.tb.live.utils

import appcontext.AppContextHolder
import com.tb.live.LiveApplication
import com.tb.live.R

object CheckTipsHelper {

    fun obtainHideFalseText(): String {
        val ctx = LiveApplication.appInstance
        val partOne = AppContextHolder.getContext().getString(R.string.video_hide_false_tips_part1)
        val partSecond = AppContextHolder.getContext().getString(R.string.video_hide_false_tips_part2)
        val partThird = AppContextHolder.getContext().getString(R.string.video_hide_false_tips_part3)
        // The result holds HTML tags, which show as literal text unless the caller parses it as
        // HTML.
        return "$partOne <font color='#F15656'>$partSecond</font> $partThird"
    }
}
