/*
 * A profile card view that inflates its own layout, opens the profile editor on tap, and exposes
 * setters for callers to toggle a bubble and fill in a number and greeting text.
 */
package com.tb.live.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tb.live.databinding.ViewProfileRealCallVideoBinding
import com.tb.live.ext.applyCoinRatio
import com.tb.live.ext.openActivity
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.activity.ModifyInfoV2Activity

class ProfileRealCallVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated with attach set to true, so the layout's views become direct children of this
     * FrameLayout.
     */
    private val binding = ViewProfileRealCallVideoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Tapping the card opens the profile editor, tagged as coming from the real video entry
        binding.root.setSafeClick {
            context.openActivity(ModifyInfoV2Activity::class.java) {
                putExtra("from", "realvideo")
            }
        }
    }

    fun isBubbleVisible(show: Boolean) {
        // Hiding uses GONE rather than INVISIBLE, so the bubble takes up no layout space while
        // hidden.
        binding.bubble.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateBubbleNum(num: Int) {
        // The raw number goes through applyCoinRatio before display, so the shown value can differ
        // from num.
        binding.diamondNum.text = applyCoinRatio(num).toString()
    }

    fun updateGreetCount(text: String) {
        binding.greetCount.text = text
    }
}
