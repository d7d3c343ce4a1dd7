/*
 * A wallet entrance panel whose whole inflated layout, when tapped, opens WithdrawHistoryActivity.
 */
package com.tb.live.ui.view.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tb.live.databinding.ViewMyWalletWithdrawEntranceBinding
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.startActivity
import com.tb.live.ui.activity.WithdrawHistoryActivity

class WithdrawEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated directly into this FrameLayout, making binding.root the clickable target.
     */
    private val binding = ViewMyWalletWithdrawEntranceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.setSafeClick {
            // Unlike the diamonds detail entrance, this launch passes no extras.
            context.startActivity(WithdrawHistoryActivity::class.java)
        }
    }
}
