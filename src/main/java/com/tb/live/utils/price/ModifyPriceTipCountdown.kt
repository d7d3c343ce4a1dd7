/*
 * Runs one shared thirty-minute countdown while the stored level is 3 or above, and calls the
 * registered callback when it expires. onLevelUpgrade parses the level and starts a countdown only
 * if none is running; start() restarts it, and end() cancels it.
 */
package com.tb.live.utils.price

import com.tb.live.utils.getLogger
import io.rong.common.CountDownTimer

object ModifyPriceTipCountdown {

    var currentLevel = 0
    private const val TIME_INTERVAL = 1000L
    /**
     * 1 × 30 × 60 × 1000 = 1,800,000 ms, which is thirty minutes.
     */
    private const val TIME_LENGTH = 1 * 30 * 60 * 1000L
    var timer: CountDownTimer? = null
    var callback: Callback? = null


    private fun obtainTimer(): CountDownTimer {
        return object : CountDownTimer(TIME_LENGTH, TIME_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Cleared first so that a later onLevelUpgrade finds no timer and can start a new
                // countdown.
                timer = null
                callback?.onFinish()
            }
        }
    }

    fun end() {
        timer?.cancel()
        timer = null
    }

    fun onLevelUpgrade(level: String) {
        try {
            // A non-numeric level throws before the assignment, so currentLevel keeps its previous
            // value.
            currentLevel = level.toInt()
            if (currentLevel >= 3 && timer == null) {
                start()
            }
        } catch (e: Exception) {
            getLogger(this).e("level to int fail:$level ")
        }
    }

    fun start() {
        timer?.cancel()
        // Below level 3 the old timer is cancelled and cleared, so start() then only stops the countdown.
        if (currentLevel < 3) {
            timer = null
            return
        }
        timer = obtainTimer()
        timer?.start()
    }

    interface Callback {
        fun onFinish()
    }
}
