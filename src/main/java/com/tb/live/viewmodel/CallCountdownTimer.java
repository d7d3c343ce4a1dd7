package com.tb.live.viewmodel;

import android.os.CountDownTimer;

import com.tb.live.bean.CallResultTrack;
import com.tb.live.ext.CommonExtKt;

public final class CallCountdownTimer extends CountDownTimer {

    public final VideoChatViewModel viewModel;

    public CallCountdownTimer(long durationMillis, VideoChatViewModel videoChatViewModel) {
        // Ticks once per second (1000 ms); a 30000 ms duration gives about 30 ticks before
        // onFinish.
        super(durationMillis, 1000L);
        this.viewModel = videoChatViewModel;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        VideoChatViewModel videoChatViewModel = this.viewModel;
        videoChatViewModel.logger.e("印度包5秒时间到就自动接听，如果是其他包30s超时后自动挂断");
        // lazyThird picks the branch: true answers automatically and reports ANSWER_AUTO, false
        // ends the call and reports OVERTIME.
        if (((Boolean) videoChatViewModel.lazyThird.getValue()).booleanValue()) {
            CommonExtKt.safeLaunchInViewModel(videoChatViewModel, new VideoChatViewModel$callTimer$2$1$onFinish$1(videoChatViewModel, null));
            videoChatViewModel.reportCallResult(CallResultTrack.Companion.getANSWER_AUTO());
        } else {
            CommonExtKt.safeLaunchInViewModelWithError(videoChatViewModel, new VideoChatViewModel$endCall$1(videoChatViewModel, 2, null), new VideoChatViewModel$endCall$2(videoChatViewModel, null));
            videoChatViewModel.reportCallResult(CallResultTrack.Companion.getOVERTIME());
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        VideoChatViewModel videoChatViewModel = this.viewModel;
        // Tick work runs only when lazyThird is true; otherwise ticks do nothing and only onFinish
        // acts.
        if (((Boolean) videoChatViewModel.lazyThird.getValue()).booleanValue()) {
            CommonExtKt.safeLaunchInViewModel(videoChatViewModel, new VideoChatViewModel$callTimer$2$1$onTick$1(millisUntilFinished, videoChatViewModel, null));
        }
    }
}
