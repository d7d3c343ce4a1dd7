/*
 * A CountDownTimer that fires once a minute and hands the same constructor payload back to its
 * owner dialog on each tick and once more on finish.
 */
package com.tb.live.dialog;

import android.os.CountDownTimer;

/** 倒计时辅助 CountDownTimer：每分钟回调 {@link TrafficLevelLockDialog#updateCountdown(long)}。 */
public final class CountDownHelper extends CountDownTimer {

    public final TrafficLevelLockDialog owner;
    public final long payload;

    public CountDownHelper(long totalMs, TrafficLevelLockDialog owner, long payload) {
        // With a 60000 ms interval, a 150000 ms total ticks at about 150000, 90000 and 30000 ms
        // left, then calls onFinish.
        super(totalMs, 60000L);
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // millisUntilFinished is ignored, so the owner always receives the fixed payload.
        owner.updateCountdown(payload);
    }

    @Override
    public void onFinish() {
        owner.updateCountdown(payload);
    }
}
