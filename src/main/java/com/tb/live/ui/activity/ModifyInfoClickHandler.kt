/*
 * Click handler for the nickname field (mode 0) or the introduction field (any other mode) on the
 * modify-info screen. If the field is not focusable, it shows a toast saying the review is still
 * in progress. Otherwise, if the field's counter text contains a 0, it shows a toast saying the
 * daily change limit has been reached.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.ext.toast

class ModifyInfoClickHandler(
    private val activity: ModifyInfoActivity,
    private val mode: Int
) : (View) -> Unit{

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                if (!activity.binding.infoName.isFocusable) {
                    activity.toast("Please wait for the review to be completed.")
                    return
                }
                val text = activity.binding.nameCount.text
                if (text.contains("0")) {
                    activity.toast("Today’s limit for changing your nickname and  has been reached.")
                }
            }

            else -> {
                if (!activity.binding.infoIntroduce.isFocusable) {
                    activity.toast("Please wait for the review to be completed.")
                    return
                }
                val text = activity.binding.infoCount.text
                if (text.contains("0")) {
                    activity.toast("Today’s limit for changing your introduce and  has been reached.")
                }
            }
        }
    }
}
