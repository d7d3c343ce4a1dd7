/*
 * Fetches the bill list for the given coin request body; the list may be null.
 */
package com.tb.live.repo

import com.tb.live.bean.Bill
import com.tb.live.bean.CoinBody

suspend fun fetchBill(body: CoinBody): List<Bill>? {
    val billList = liveService().getBills(body)
    return billList.data
}
