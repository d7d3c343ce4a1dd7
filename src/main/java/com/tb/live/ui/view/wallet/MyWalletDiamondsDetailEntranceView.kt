/*
 * A wallet entrance panel that inflates its layout into this FrameLayout and, when tapped
 * anywhere, opens BillActivity.
 */
package com.tb.live.ui.view.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tb.live.databinding.ViewMyWalletDiamondDetailEntranceBinding
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.startActivity
import com.tb.live.ui.activity.BillActivity

class MyWalletDiamondsDetailEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached at construction, so binding.root exists before init sets the click handler.
     */
    private val binding = ViewMyWalletDiamondDetailEntranceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.setSafeClick {
            context.startActivity(BillActivity::class.java) {
                // The string extra "sensor_pat_key" carries "wallet" to BillActivity with the
                // launch.
                putExtra("sensor_pat_key", "wallet")
            }
        }
    }
}
