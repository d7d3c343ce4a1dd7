/*
 * Counts down a call for the given view model, one tick per second. While the view model is in
 * auto-answer mode, each tick passes the remaining time to launchCountDown. At the end the timer
 * either answers automatically or hangs up for timeout.
 */
package com.tb.live.viewmodel;

import android.os.CountDownTimer;


public final class CallCountdownTimer extends CountDownTimer {

    public final VideoChatViewModel viewModel;

    public CallCountdownTimer(long durationMillis, VideoChatViewModel videoChatViewModel) {
        // A 1000 ms interval, so onTick runs about once a second until durationMillis is used up.
        super(durationMillis, 1000L);
        this.viewModel = videoChatViewModel;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        VideoChatViewModel videoChatViewModel = this.viewModel;
        videoChatViewModel.logger.e("印度包5秒时间到就自动接听，如果是其他包30s超时后自动挂断");
        // The mode is checked again at finish, so a change during the countdown switches the
        // outcome.
        if (CallCountdownActions.isAutoAnswer(videoChatViewModel)) {
            CallCountdownActions.autoAnswer(videoChatViewModel);
        } else {
            CallCountdownActions.overtimeHangUp(videoChatViewModel);
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        VideoChatViewModel videoChatViewModel = this.viewModel;
        if (CallCountdownActions.isAutoAnswer(videoChatViewModel)) {
            CallCountdownActions.launchCountDown(videoChatViewModel, millisUntilFinished);
        }
    }
}
