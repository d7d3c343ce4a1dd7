package com.tb.live.repo

import storage.ctx

object CoinsRatioRepo {

    /**
     * 刷新金币兑换人民币
     */
    suspend fun refreshRatio() {
        // When data is null, nothing is updated, stored or emitted.
        kotlin.collections.A.j().rechargeApi
            .value.getCoinConfig().data?.let { config ->
                uploadAudioCountToday = config.coinRatio
                withdrawMinCoin = config.withDrawMinCoin
                changePriceMinLevel = config.changePriceMinLevel

                ctx.putFloat("upload_audio_count_today", uploadAudioCountToday)
                ctx.putInt("with_draw_min_coin", withdrawMinCoin)
                ctx.putInt("change_price_min_level", changePriceMinLevel)
                // Emitted only after all three values are stored.
                pendingFlow.emit(true)
            }
    }
}
