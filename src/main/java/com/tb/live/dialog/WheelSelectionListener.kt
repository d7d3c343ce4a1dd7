/*
 * Turns a wheel selection into the owner dialog's current price by dividing the selected value by
 * CoinsRatioRepo.uploadAudioCountToday, then refreshes the dialog's price text.
 */
package com.tb.live.dialog

import com.tb.live.repo.CoinsRatioRepo
import com.tb.live.ui.view.WheelView

class WheelSelectionListener(val owner : ModifyPriceDialog): WheelView.OnItemSelectedListener{
    override fun onItemSelected(
        wheelView: WheelView,
        data: Any,
        position: Int
    ) {
        owner.currentPrice = (data as Int / CoinsRatioRepo.uploadAudioCountToday).toInt()
        owner.refreshPriceText()
    }
}
