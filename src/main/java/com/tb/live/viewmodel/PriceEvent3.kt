/*
 * ChangePriceMarker event carrying nullable price info; toString prints it as PriceEvent.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.PriceInfo

data class PriceEvent3(val priceInfo: PriceInfo?) : ChangePriceMarker {
    override fun toString(): String = "PriceEvent(priceInfo=$priceInfo)"
}
