/*
 * Runs a single app-wide countdown for group sending on a background coroutine. Each second it
 * lowers the remaining seconds, saves them to preferences under "group_send_left_time", formats
 * them as a clock string and emits that on uiEvent. When the count reaches zero it saves 0 and
 * emits an empty string. countDownJob is shared state that blocks a second concurrent start until
 * cancelTimer runs or the countdown ends.
 */
package com.tb.live.utils

import com.tb.live.LiveApplication
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object GroupSendUtil {
    private val logger = getLogger()
    /**
     * Only set when startTimer gets a positive value, and only read inside that branch, so it is
     * never read before being set.
     */
    private lateinit var downTime: AtomicLong
    private var countDownJob: Job? = null

    sealed class UIEvent() {
        data class GroupSendEvent(val leftTime: String) : UIEvent()
    }

    /**
     * No replay and no buffer, so emit waits for current collectors, and an event emitted with no
     * collector is dropped rather than kept for later ones.
     */
    private val _uiEvent = MutableSharedFlow<UIEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * When cancelled, the suspended delay throws, so the final write of 0 and the empty event are
     * skipped and preferences keep the last saved value.
     */
    fun cancelTimer() {
        if (countDownJob != null) {
            countDownJob!!.cancel("人为手动取消...")
        }
    }

    fun startTimer(timeInSeconds: Long) {
        logger.d("【群发】消息，倒计时：$timeInSeconds")
        // A job that has finished or been cancelled is no longer active, so a new countdown may
        // start.
        if (countDownJob?.isActive == true) {
            logger.d("【群发】消息，倒计时已运行，无需重复启动")
            return
        }

        countDownJob = GlobalScope.launch(Dispatchers.IO) {
            if (timeInSeconds > 0) {
                downTime = AtomicLong(timeInSeconds)
                var isGoOn = true
                while (isGoOn && downTime.get() > 0) {
                    // The first tick comes one second after start, so an input of 5 emits 4, 3, 2,
                    // 1, 0 and never the starting value.
                    delay(1000)
                    val leftTime = downTime.decrementAndGet()
                    LiveApplication.preferences.putLong(
                        "group_send_left_time",
                        leftTime)

                    // Example: 3725 seconds gives 1 hour, then 125000 ms gives 2 minutes, then
                    // 5000 ms gives 5 seconds, so the result is "01:02:05".
                    val finalTime = leftTime * 1000L
                    var timeString = ""
                    if (finalTime <= 0) timeString = "00:00"
                    else {
                        var timeRemain = finalTime
                        val hh = TimeUnit.MILLISECONDS.toHours(timeRemain)
                        timeRemain -= (60 * 60 * 1000 * hh)
                        val mm = TimeUnit.MILLISECONDS.toMinutes(timeRemain)
                        timeRemain -= (60 * 1000 * mm)
                        val ss = TimeUnit.MILLISECONDS.toSeconds(timeRemain)

                        var strHour = ""
                        var strMinute = ""
                        var strSecond = ""
                        // Hours are left out when zero, so 59 seconds shows "00:59", while 10 or
                        // more hours are not padded, as in "10:00:00".
                        if (hh >= 10) {
                            strHour = "$hh:"
                        } else if (hh in 1..9) {
                            strHour = "0$hh:"
                        }
                        if (mm >= 10) {
                            strMinute = "$mm:"
                        } else if (mm in 0..9) {
                            strMinute = "0$mm:"
                        }
                        if (ss >= 10) {
                            strSecond = "$ss"
                        } else if (ss in 0..9) {
                            strSecond = "0$ss"
                        }
                        timeString = "$strHour$strMinute$strSecond"
                    }

                    logger.d("【群发】消息，-剩余${leftTime}秒, 格式：${timeString}")
                    _uiEvent.emit(UIEvent.GroupSendEvent(timeString))
                    if (downTime.get() <= 0) isGoOn = false
                }
                LiveApplication.preferences.putLong(
                    "group_send_left_time",
                    0)
                // The empty string marks the end of the countdown for collectors.
                _uiEvent.emit(UIEvent.GroupSendEvent(""))
                logger.d("【群发】消息，本地倒计时已完毕，可点击1...")
                this.cancel("【群发】消息，本地无倒计时1...")
            } else {
                LiveApplication.preferences.putLong(
                    "group_send_left_time",
                    0)
                _uiEvent.emit(UIEvent.GroupSendEvent(""))
                logger.d("【群发】消息，本地倒计时已完毕，可点击0...")
                this.cancel("【群发】消息，本地无倒计时0...")
            }
        }
    }
}
