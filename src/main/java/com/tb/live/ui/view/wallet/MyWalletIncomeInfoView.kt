/*
 * Shows wallet income as a converted diamond balance, a dollar string, a caution text, a
 * minimum-withdrawal tip and a withdraw button. The two fixed texts are built once in init, and
 * the host pushes balances through the update methods. Withdraw taps reach the host through
 * withdrawCallback.
 */
package com.tb.live.ui.view.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tb.live.R
import com.tb.live.databinding.ViewMyWalletIncomeInfoBinding
import com.tb.live.ext.applyCoinRatio
import com.tb.live.ext.setSafeClick
import com.tb.live.repo.CoinsRatioRepo
import java.util.Locale

class MyWalletIncomeInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMyWalletIncomeInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned by the host; while null, withdraw taps do nothing.
     */
    var withdrawCallback: (() -> Unit)? = null

    init {
        binding.tvCoinRate.text = String.format(
            Locale.US,
            context.getString(R.string.caution_5000),
            applyCoinRatio(5000)
        )

        // withdrawMinCoin is read only here, so a later change to it is not reflected in the tip.
        binding.incomeTip.text = String.format(
            Locale.US,
            context.getString(R.string.my_wallet_income_info_tip),
            applyCoinRatio(CoinsRatioRepo.withdrawMinCoin)
        )
        binding.withdrawBtn.setSafeClick {
            withdrawCallback?.invoke()
        }
    }

    /**
     * Callers pass the raw diamond count; it is converted by applyCoinRatio before display.
     */
    fun updateDiamondText(diamond: Int) {
        binding.incomeDiamond.text = applyCoinRatio(diamond).toString()
    }

    fun updateDollarText(text: String) {
        binding.incomeDollar.text = text
    }
}
