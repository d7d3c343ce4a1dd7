/*
 * Holds group profile state, starting as GroupSettingsState(false, false, null). init stores the
 * group id and launches a block with it. setDisableConversationNotification launches a block with
 * the new value, and both blocks are built with this instance.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.CommonExtKt;

public final class GroupProfileViewModel extends ViewModel {
    public String groupId;
    public final kotlinx.coroutines.flow.U_2 uiState;
    public final kotlinx.coroutines.flow.G_2 uiStateFlow;

    public GroupProfileViewModel() {
        this.uiState = kotlinx.coroutines.flow.h.c(new GroupSettingsState(false, false, null));
        this.uiStateFlow = new kotlinx.coroutines.flow.G_2(uiState);
    }

    public final void init(String groupId) {
        // groupId is assigned before the launch, so the block can already read it from this
        // instance.
        this.groupId = groupId;
        CommonExtKt.safeLaunchInViewModel(this, new GroupProfileViewModel$init$1(groupId, this, null));
    }

    public final void setDisableConversationNotification(boolean value) {
        CommonExtKt.safeLaunchInViewModel(this, new GroupProfileViewModel$setDisableConversationNotification$1(value, this, null));
    }

}
