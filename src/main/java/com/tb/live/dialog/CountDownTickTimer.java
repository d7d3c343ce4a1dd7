/*
 * Counts down millisInFuture and, once a minute and again at finish, asks the TrafficLevelLockDialog
 * to update its remaining time from the fixed deadline.
 */
package com.tb.live.dialog;

import android.os.CountDownTimer;

/**
 * 每分钟刷新一次弹窗的剩余时间
 */
public final class CountDownTickTimer extends CountDownTimer {
    public final long deadline;
    public final TrafficLevelLockDialog owner;

    public CountDownTickTimer(long millisInFuture, TrafficLevelLockDialog owner, long deadline) {
        super(millisInFuture, 60000L);
        this.owner = owner;
        // Both tick and finish pass this same deadline, so the dialog works from it rather than
        // from millisUntilFinished.
        this.deadline = deadline;
    }

    @Override
    public final void onFinish() {
        this.owner.updateCountdown(this.deadline);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.owner.updateCountdown(this.deadline);
    }
}
