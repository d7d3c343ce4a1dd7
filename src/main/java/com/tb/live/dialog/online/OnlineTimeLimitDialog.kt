/*
 * Tells the user that the online time limit has been exceeded. Two HTML string resources are
 * filled with the total limit and the time already used, and the close icon and the acknowledge
 * button both just dismiss.
 */
package com.tb.live.dialog.online

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.tb.live.R
import com.tb.live.databinding.DialogOnlineTimeLimitBinding
import com.tb.live.dialog.BaseBindingDialog
import com.tb.live.ext.setSafeClick
import androidx.core.text.HtmlCompat

/**
 * 线上超过时间限制
 */
class OnlineTimeLimitDialog(
    private val activity: Activity,
    private val usedTime: Long, // 已经使用的时长
    private val timeLimit: Long, // 总时长
) : BaseBindingDialog<DialogOnlineTimeLimitBinding>(
    activity,
    DialogOnlineTimeLimitBinding::inflate
) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Window has no setCancelable or setCanceledOnTouchOutside, so inside apply these
            // calls resolve to the dialog itself, and back presses and outside taps close it.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setBackgroundDrawable(ColorDrawable(0))
            setGravity(Gravity.BOTTOM)
        }
        binding.tv1.text = HtmlCompat.fromHtml(String.format(activity.getString(R.string.label_online_time_1), timeLimit), 0)
        // Unlike the line above, both values go in as strings here, so this resource's
        // placeholders must accept text.
        binding.tv2.text = HtmlCompat.fromHtml(String.format(activity.getString(R.string.label_online_time_2), usedTime.toString(), timeLimit.toString()), 0)


        binding.tvIKnow.setSafeClick {
            dismiss()
        }
        binding.ivClose.setSafeClick {
            dismiss()
        }
    }

}
