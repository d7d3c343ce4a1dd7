/*
 * Keeps follower-list screen state: a refresh and loading state, a followers list state that
 * starts empty, an in-memory followers ArrayList with a page counter starting at 1, and two event
 * channels, one for data events and one for UI events. loadData, follow and unfollow each launch a
 * block built with this instance, which gives the block access to the list, the page counter and
 * the flows. follow and unfollow also pass the position and user id to their block.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.CommonExtKt;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class FollowerViewModel extends ViewModel {

    public final kotlinx.coroutines.flow.U_2 uiStateFlowSource;
    public final kotlinx.coroutines.flow.G_2 uiState;
    @NotNull
    public final kotlinx.coroutines.flow.L_2 dataChannel;
    @NotNull
    public final kotlinx.coroutines.flow.F dataEvent;
    public final ArrayList followers = new ArrayList<>();
    /**
     * Apart from the contents of followers, page is the only mutable state here. No method of this
     * class changes it.
     */
    public int page = 1;
    public final kotlinx.coroutines.flow.U_2 followersState;
    public final kotlinx.coroutines.flow.L_2 uiChannel;
    public final kotlinx.coroutines.flow.F uiEvent;

    /**
     * position is passed to the block constructor before userId. Keep that order if either
     * signature changes.
     */
    public final void follow(int userId, int position) {
        CommonExtKt.safeLaunchInViewModel(
                this,
                new FollowerViewModel$follow$1(this, position, userId, null)
        );
    }

    /**
     * isRefresh is forwarded unchanged to the work block, and load errors go to the second block.
     */
    public final void loadData(boolean isRefresh) {
        CommonExtKt.safeLaunchInViewModelWithError(
                this,
                new FollowerViewModel$loadData$1(this, isRefresh, null),
                new FollowerViewModel$loadData$2(this, null)
        );
    }

    @NotNull
    public final kotlinx.coroutines.flow.I getDataEvent() {
        return dataEvent;
    }

    public final void unfollow(int userId, int position) {
        CommonExtKt.safeLaunchInViewModel(
                this,
                new FollowerViewModel$unfollow$1(this, position, userId, null)
        );
    }

    @NotNull
    public final kotlinx.coroutines.flow.I getUiEvent() {
        return uiEvent;
    }

    public FollowerViewModel() {
        // All three flags start false.
        this.uiStateFlowSource = kotlinx.coroutines.flow.h.c(new RefreshLoadingState(false, false, false));
        this.uiState = new kotlinx.coroutines.flow.G_2(uiStateFlowSource);
        this.dataChannel = kotlinx.coroutines.flow.h.b(0, 7, null);
        this.dataEvent = new kotlinx.coroutines.flow.F(dataChannel);
        this.followersState = kotlinx.coroutines.flow.h.c(new ListUiState(EmptyList.INSTANCE, false));
        this.uiChannel = kotlinx.coroutines.flow.h.b(0, 7, null);
        this.uiEvent = new kotlinx.coroutines.flow.F(uiChannel);
    }
}
