package com.tb.live.repo;

import com.tb.live.LiveApplication;
import com.tb.live.ext.CommonExtKt;

import java.util.ArrayList;

import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.n0_2;

public abstract class CallRewardRepo {
    public static n0_2 refreshJob;
    /**
     * Shared mutable list with no synchronization around it.
     */
    public static final ArrayList callRewards = new ArrayList<>();

    public static void refreshCallReward() {
        // Cancel the job started by the previous call before launching a new one
        f0_2 matchJob = refreshJob;

        if (matchJob != null) {
            matchJob.b(null);
        }

        // Repeats every 120000 ms, which is 2 minutes, in the app scope, so it outlives any
        // screen.
        refreshJob = CommonExtKt.launchPeriodic(LiveApplication.appScope, 120000L, new CallRewardRepo$refreshCallReward$1(null));
    }
}
