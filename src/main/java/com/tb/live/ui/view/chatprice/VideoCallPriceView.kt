/*
 * Shows a price text and passes taps on the price area to priceClickCallback. The callback is read
 * at tap time, so it may be assigned after construction.
 */
package com.tb.live.ui.view.chatprice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tb.live.databinding.ViewVideoCallPriceBinding
import com.tb.live.ext.AppUtils

class VideoCallPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewVideoCallPriceBinding = ViewVideoCallPriceBinding.inflate(LayoutInflater.from(context), this, true)

    var priceClickCallback: (() -> Unit)? = null

    init {
        AppUtils.setSafeClick(binding.priceLayout) {
            priceClickCallback?.invoke()
        }
    }

    /**
     * Sets the text as given, with no formatting here.
     */
    fun updatePriceNumText(text: String) {
        binding.priceNum.setText(text)
    }

}
