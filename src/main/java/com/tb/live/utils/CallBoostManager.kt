/*
 * Polls the boost config every five minutes while an account exists and keeps the call reward
 * multiplier. Results are applied on the main thread. A multiplier above 1 starts a one-second
 * CountDownTimer that sends the remaining time to every registered BoostResult. Any other
 * multiplier stops the timer and sends listeners the hidden state. When the countdown ends, the
 * multiplier returns to 1.
 */
package com.tb.live.utils

import android.os.CountDownTimer
import com.tb.live.AccountContext
import com.tb.live.LiveApplication
import com.tb.live.ext.TimeFormatter
import com.tb.live.ext.launchPeriodic
import com.tb.live.repo.liveService
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/*
 * 来电奖励的倍率管理类，
 * 需要监听时实现 BoostResult 接口，
 * 然后在适当的位置 调用 register 和 unregister 方法即可
 * */

object CallBoostManager {

    private var currentMul = 1f // 当前的翻倍率
    private val boostListener = mutableListOf<BoostResult>()
    private var countDownTimer: CountDownTimer? = null
    private var refreshBoostJob: Job? = null

    /*
    * 注册监听
    * */
    fun register(listener: BoostResult) {
        if (!boostListener.contains(listener)) {
            boostListener += listener
        }
    }

    /*
  *不想监听了可以取消，
  * */
    fun unregister(listener: BoostResult) {
        if (boostListener.contains(listener)) {
            boostListener -= listener
        }
    }

    /**
     * Listeners get "00:00:00" with multiplier 1, which is the no-active-boost state.
     */
    private fun hideAllTips() {
        boostListener.forEach { listener ->
            listener.onRefresh("00:00:00", 1f)
        }
    }

    private fun showAllTips(time: String, mul: Float) {
        boostListener.forEach { listener ->
            listener.onRefresh(time, mul)
        }
    }


    /*
    * 当前翻倍的倍率
    * */
    val currentBoostMul: Float
        get() {
            // Server values below 1, such as 0.5, are reported as 1.
            return max(currentMul, 1f)
        }

    private fun refreshAllTips(millisInFuture: Long, mul: Float) {
        // Cancelling first keeps a single countdown running when a new config arrives.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(l: Long) {
                // Listener errors are swallowed so later ticks still run.
                runCatching {
                    showAllTips(TimeFormatter.formatClock(l), mul)
                }
            }

            override fun onFinish() {
                runCatching {
                    hideAllTips()
                }
                // The reset happens after notifying, even if a listener threw.
                currentMul = 1f
            }
        }
        countDownTimer?.start()
    }

    fun startRequestCallBoost() {
        // Repeated calls replace the polling loop instead of stacking a second one.
        refreshBoostJob?.cancel()
        refreshBoostJob = LiveApplication.appScope.launchPeriodic(5 * 60_000L) {
            if (AccountContext.instance != null) {
                requestBoostData()
            }
        }
    }

    private suspend fun requestBoostData() {
        runCatching {
            val result = liveService().getBoostConfig();
            val data = result.data
            // The work switches to the main thread so the timer is created on the main looper and
            // all state changes stay on one thread.
            withContext(Dispatchers.Main) {
                data?.apply {
                    currentMul = magnification
                    if (magnification > 1) {
                        refreshAllTips(duration * 1000L, magnification)
                    } else {
                        countDownTimer?.cancel()
                        hideAllTips()
                    }
                }
            }
        }
    }

    fun cancelBoostCheckJob() {
        refreshBoostJob?.cancel()
    }
}
