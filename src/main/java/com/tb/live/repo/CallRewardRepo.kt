package com.tb.live.repo

import com.tb.live.LiveApplication
import com.tb.live.bean.LongCallReward
import com.tb.live.ext.launchPeriodic
import kotlinx.coroutines.Job
import com.tb.live.ext.applyCoinRatio
import kotlin.math.ceil

object CallRewardRepo {

    /** The periodic refresh started by refreshCallReward. */
    @JvmStatic
    var refreshJob: Job? = null

    /** Call length target (seconds) to the coins it earns. */
    @JvmStatic
    val callRewards = ArrayList<Pair<Int, Int>>()

    /** Restarts the refresh of the call rewards, every 2 minutes, in the application scope. */
    fun refreshCallReward() {
        refreshJob?.cancel()
        refreshJob = LiveApplication.appScope.launchPeriodic(120000L) { fetchCallReward() }
    }

    /**
     * 刷新通话奖正
     */
    suspend fun fetchCallReward() {
        val longCallReward = runCatching<LongCallReward?> {
            val liveService = liveService()
            liveService.claimLongCallReward().data
        }.getOrNull()
        // A failed call or null data leaves the previous callRewards untouched.
        if (longCallReward != null) {
            callRewards.clear()
            val price = longCallReward.price
            longCallReward.rewards.forEach {
                val x1 = ceil(it.timeTarget * 1F / 60).toInt()
                val x2 = (it.timeTarget * 1F / 60).toInt()
                // For example, timeTarget 90, price 10 and rewardPercent 0.5 give x1=2, x2=1 and
                // 0.5*10+2*10=25 before applyCoinRatio.
                val per = applyCoinRatio((it.rewardPercent * (x2 * price) + x1 * price).toInt())
                callRewards.add(it.timeTarget to per)
            }
        }
    }
}
