package com.tb.live.http.v2.model

import com.google.gson.annotations.SerializedName

/**
 * 金币配置
 */
data class CoinConfig(
        /**
         * 金币兑换比例
         */
        @SerializedName("exchange_rate_scale")
        val coinRatio: Float = 1f,
        @SerializedName("withdraw_threshold")
        val withDrawMinCoin: Int = 0,
        @SerializedName("change_price_min_level")
        val changePriceMinLevel: Int = 0,
)
