/*
 * Exposes invite data as two state flows, which start from an empty InviteBean and an empty link
 * string. It launches the invite queries on the application scope through safeLaunchInScope.
 */
package com.tb.live.repo;

import com.tb.live.LiveApplication;
import com.tb.live.bean.InviteBean;
import com.tb.live.ext.CommonExtKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class InviteRepo {
    public static final MutableStateFlow<InviteBean> inviteBeanFlow = StateFlowKt.MutableStateFlow(new InviteBean());

    public static void queryInviteLink() {
        CommonExtKt.safeLaunchInScope(LiveApplication.appScope, (scope, cont) -> InviteRepoQueryLinkKt.queryInviteLink(cont));
    }

    public static void queryInviteInfo() {

        CommonExtKt.safeLaunchInScope(LiveApplication.appScope, (scope, cont) -> InviteRepoQueryInfoKt.queryInviteInfo(cont));

        // queryInviteInfo also triggers the link query, so one call requests both the invite info
        // and the link.
        queryInviteLink();
    }

    public static final MutableStateFlow<String> inviteLinkFlow = StateFlowKt.MutableStateFlow("");
}
