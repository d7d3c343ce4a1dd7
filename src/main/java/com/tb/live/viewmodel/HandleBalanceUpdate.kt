/*
 * Restarts the balance countdown from a server update and ignores updates whose uid is not the
 * current call's user.
 */
package com.tb.live.viewmodel

import com.tb.live.entity.CmdUserBalanceIn1Min

internal fun VideoChatViewModel.handleBalanceUpdate(balance: CmdUserBalanceIn1Min) {
    if (callInfo.userId != balance.uid) return
    val maxSecond = balance.left_second
    // 按剩余秒数重新开始倒计时
    balanceTimer?.cancel()
    // left_second of 60 starts a 60000 ms timer; the old timer is cancelled first so that only one
    // runs.
    balanceTimer = FaceDetectCountdown(maxSecond * 1000L, this).apply { start() }
}
