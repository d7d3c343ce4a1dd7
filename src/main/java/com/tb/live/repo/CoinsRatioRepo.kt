/*
 * Keeps the coin ratio, minimum withdrawal coins and minimum price-change level in memory, first
 * read from ctx storage with defaults 1.0, 2500 and 1. refreshRatio fetches the coin config from
 * the wallet service, overwrites all three fields, stores them back and then sets pendingFlow to
 * true; a null config changes nothing.
 */
package com.tb.live.repo

import kotlinx.coroutines.flow.MutableStateFlow
import storage.ctx

object CoinsRatioRepo {

    // The ratio and limits from the coin config, as last stored (defaults before the first refresh).
    @JvmStatic
    var uploadAudioCountToday: Float = ctx.getFloat("upload_audio_count_today", 1.0F)
    @JvmStatic
    var withdrawMinCoin: Int = ctx.getInt("with_draw_min_coin", 2500)
    @JvmStatic
    var changePriceMinLevel: Int = ctx.getInt("change_price_min_level", 1)
    @JvmStatic
    val pendingFlow = MutableStateFlow(false)

    /**
     * 刷新金币兑换人民币
     */
    suspend fun refreshRatio() {
        (com.tb.live.AccountContext.instance!!.walletService
            .value as app.api2.RechargeApi).getCoinConfig().data?.let { config ->
                uploadAudioCountToday = config.coinRatio
                withdrawMinCoin = config.withDrawMinCoin
                changePriceMinLevel = config.changePriceMinLevel

                // Written under the same keys the initializers read, so the next start resumes
                // with these values instead of the defaults.
                ctx.putFloat("upload_audio_count_today", uploadAudioCountToday)
                ctx.putInt("with_draw_min_coin", withdrawMinCoin)
                ctx.putInt("change_price_min_level", changePriceMinLevel)
                // Set after the fields and storage are updated; a StateFlow skips equal values, so
                // a second refresh does not notify collectors again.
                pendingFlow.emit(true)
            }
    }
}
