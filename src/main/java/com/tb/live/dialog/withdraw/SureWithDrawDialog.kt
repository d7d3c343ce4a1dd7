/*
 * Shows a withdrawal confirmation dialog filled from one Wealth value: the tax rate, tax amount,
 * converted coin count, receivable amount and total dollars. Confirming calls the wallet handler
 * and then closes the dialog, while the close icon only closes it.
 */
package com.tb.live.dialog.withdraw

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.tb.live.R
import com.tb.live.databinding.DialogWithdrawSureBinding
import com.tb.live.dialog.BaseBindingDialog
import com.tb.live.entity.Wealth
import com.tb.live.ext.applyCoinRatio
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.activity.MyWalletActionHandler
import com.tb.live.ui.activity.MyWalletActivity
import java.text.DecimalFormat

class SureWithDrawDialog(
    private val activity: MyWalletActivity,
    private val wealth: Wealth,
    private val callback: MyWalletActionHandler
) : BaseBindingDialog<DialogWithdrawSureBinding>(activity, DialogWithdrawSureBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // Inside this block these calls resolve to the dialog itself, so back presses and
            // outside taps leave it open and only the two buttons close it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }

        val wrapper = wealth

        // A failure while filling any label is swallowed, which leaves that label and the ones
        // after it unset while the buttons still work.
        runCatching {
            val tdsL = activity.getString(R.string.label_withdraw_tds).format("${wrapper.tax}%")
            binding.tvTdsL.text = tdsL

            // The tax amount is total minus receivable, so 10.0 and 9.0 give "$1.00"; the other
            // amounts are shown without this two-decimal formatting.
            val df = DecimalFormat("0.00").format(wrapper.dollar - wrapper.receivable)
            binding.tvTdsR.text = "$$df"

            binding.tvDiaR.text = applyCoinRatio(wrapper.coins).toString()

            binding.tvReceiveR.text = "$${wrapper.receivable}"

            binding.tvAmountR.text = "$${wrapper.dollar}"
        }

        binding.tvWithDraw.setSafeClick {
            // The callback (MyWalletActionHandler 0, the withdrawal) runs before dismiss.
            callback.invoke()
            dismiss()
        }

        binding.ivClose.setSafeClick {
            dismiss()
        }
    }
}
