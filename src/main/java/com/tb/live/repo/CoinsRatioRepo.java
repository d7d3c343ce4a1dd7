package com.tb.live.repo;

import com.tb.live.LiveApplication;
import com.tb.live.ext.CommonExtKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class CoinsRatioRepo {

    public static float uploadAudioCountToday;
    public static int withdrawMinCoin;
    public static int changePriceMinLevel;
    public static final MutableStateFlow pendingFlow;

    public static void refreshRatio() {
        // Runs in the app scope, so the refresh continues after the caller goes away.
        CommonExtKt.safeLaunchInScope(LiveApplication.appScope, new CoinsRatioRepo$refreshRatio$1(null));
    }

    static {
        LiveApplication app = LiveApplication.appInstance;

        // These are the last stored values. Without stored values the defaults are 1.0, 2500 and
        // 1.
        uploadAudioCountToday = I2.l_2.h().getFloat("upload_audio_count_today", 1.0F);
        withdrawMinCoin = I2.l_2.h().getInt("with_draw_min_coin", 2500);
        changePriceMinLevel = I2.l_2.h().getInt("change_price_min_level", 1);
        // Starts false before any refresh.
        pendingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
