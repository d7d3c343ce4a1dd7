/*
 * Stand-in for io.rong.common.CountDownTimer (RongCloud IM SDK's copy of the platform countdown):
 * the platform android.os.CountDownTimer under the SDK's name.
 */
package io.rong.common;

public abstract class CountDownTimer extends android.os.CountDownTimer {

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
