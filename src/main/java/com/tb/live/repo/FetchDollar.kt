/*
 * Fetches the coins-to-dollar wealth data; the result may be null.
 */
package com.tb.live.repo

import com.tb.live.entity.Wealth

suspend fun fetchDollar(): Wealth? {
    val coinsToDollar = liveService().getCoinsToDollar()
    return coinsToDollar.data
}
