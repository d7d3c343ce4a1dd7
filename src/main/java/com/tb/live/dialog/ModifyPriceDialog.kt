/*
 * Bottom dialog that lets the user pick a price from a wheel and hands the choice to a callback.
 * onCreate fills the hint, builds the wheel items from the minimum and maximum prices, and keeps
 * currentPrice in step with the wheel selection. refreshPriceText redraws the price label from
 * currentPrice. Confirming checks the choice against the maximum, then dismisses the dialog and
 * invokes the callback.
 */
package com.tb.live.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import com.tb.live.R
import com.tb.live.bean.PriceInfo
import com.tb.live.databinding.DialogModifyPriceBinding
import com.tb.live.ext.AppUtils
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.activity.ChatPriceSettingActivity
import com.tb.live.ui.activity.ChatPriceSettingListener

class ModifyPriceDialog(
    val activity: ChatPriceSettingActivity, val priceInfo: PriceInfo,
    val callback: ChatPriceSettingListener
) : BaseBindingDialog<DialogModifyPriceBinding>(activity, ModifyPriceDialogInflater) {
    /**
     * Holds the chosen price; it starts at nowPrice and is replaced by each wheel selection.
     */
    var currentPrice = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { dialogWindow ->
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            dialogWindow.setBackgroundDrawable(ColorDrawable())
            dialogWindow.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogWindow.setGravity(Gravity.BOTTOM)
        }
        val levelToDollar = AppUtils.applyCoinRatio(priceInfo.maxPrice)
        binding.changPriceHint.text = activity.getString(
            R.string.modify_price_dialog_tips,
            priceInfo.nowLevel.toString(),
            levelToDollar.toString()
        )
        currentPrice = priceInfo.nowPrice
        refreshPriceText()
        // With a minimum of 200 and a maximum of 500 after applyCoinRatio, the loop yields 200,
        // 300, 400, 500; if the maximum is not a whole number of steps from the minimum, the last
        // item stops below it.
        val allPrices = if (priceInfo.minPrice == priceInfo.maxPrice) {
            // 如果最小和最大相同，只显示最大档次
            listOf(priceInfo.maxPrice)
        } else {
            // 如果最小和最大不同，显示所有档次
            val list = mutableListOf<Int>()
            for (i in AppUtils.applyCoinRatio(priceInfo.minPrice)..AppUtils.applyCoinRatio(priceInfo.maxPrice) step 100) {
                list.add(i)
            }
            list
        }
        // Reversed so the wheel lists the highest price first, for example 500, 400, 300, 200.
        val dataItems = allPrices.reversed()
        binding.wheelView.setDataItems(dataItems)

        binding.wheelView.setOnItemSelectedListener { _, _, position ->
            val selectedItem = dataItems[position]
            currentPrice = selectedItem
            refreshPriceText()

        }

        // 设置默认选中项为当前价格
        val defaultPosition = dataItems.indexOf(AppUtils.applyCoinRatio(priceInfo.nowPrice))
        // indexOf gives -1 when the current price is not among the items, and then the wheel keeps
        // its own default selection.
        if (defaultPosition >= 0) {
            binding.wheelView.setSelectedItemPosition(defaultPosition)
        }
        binding.confirmBtn.setSafeClick {
            // A zero maximum ignores the tap and leaves the dialog open.
            if (priceInfo.maxPrice == 0) {
                return@setSafeClick Unit
            } else if (currentPrice > AppUtils.applyCoinRatio(priceInfo.maxPrice)) {
                Toast.makeText(
                    activity, activity.getString(
                        R.string.modify_price_dialog_tips,
                        priceInfo.nowLevel.toString(),
                        AppUtils.applyCoinRatio(priceInfo.maxPrice).toString()
                    ), Toast.LENGTH_LONG
                ).show()
                return@setSafeClick Unit
            }
            // Dismisses before invoking the callback, which receives currentPrice.
            dismiss()
            callback.invoke(currentPrice)
        }
    }

    /**
     * Shows currentPrice divided by 5000 as a float, so 10000 displays as 2.0.
     */
    fun refreshPriceText() {
        binding.priceDollarTV.text =
            activity.getString(R.string.chat_price_dollar_per_minute,
                (currentPrice / 5000f).toString(),
                activity.getString(R.string.common_per_minute))
    }
}
