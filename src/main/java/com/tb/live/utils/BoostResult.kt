/*
 * Callback that receives a duration text and a mul value through onRefresh.
 */
package com.tb.live.utils

interface BoostResult {
    fun onRefresh(duration: String, mul: Float)
}
