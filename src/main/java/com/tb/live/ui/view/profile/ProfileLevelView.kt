/*
 * A profile level entry that opens LevelActivity when tapped anywhere on it. It shows a number
 * that its owner pushes in through updateNumber.
 */
package com.tb.live.ui.view.profile

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tb.live.databinding.ViewProfileMyLevelBinding
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.startActivity
import com.tb.live.ui.activity.LevelActivity

class ProfileLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileMyLevelBinding.inflate(
        LayoutInflater.from(context), this, true)

    init {
        binding.root.setSafeClick {
            context.startActivity(LevelActivity::class.java)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateNumber(num: Int) {
        // The integer is shown as plain text with no formatting, so 12 becomes "12". The value is
        // neither stored nor checked.
        binding.num.text = "$num"
    }
}
