package com.tb.live.repo;

import com.tb.live.LiveApplication;
import com.tb.live.bean.InviteBean;
import com.tb.live.ext.CommonExtKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class InviteRepo {
    public static final MutableStateFlow inviteBeanFlow = StateFlowKt.MutableStateFlow(new InviteBean(0, 0, 0, null, 15, null));

    public static void queryInviteLink() {
        // Launched in the app scope. The result arrives later through the flows, not through a
        // return value.
        CommonExtKt.safeLaunchInScope(LiveApplication.appScope, new InviteRepo$queryInviteLink$1(null));
    }

    public static void queryInviteInfo() {

        // The info and link launches run concurrently, so their completion order is not fixed.
        CommonExtKt.safeLaunchInScope(LiveApplication.appScope, new InviteRepo$queryInviteInfo$1(null));

        queryInviteLink();
    }

    public static final MutableStateFlow inviteLinkFlow = StateFlowKt.MutableStateFlow("");
}
