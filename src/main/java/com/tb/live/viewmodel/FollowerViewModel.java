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

import com.tb.live.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class FollowerViewModel extends ViewModel {

    public final MutableStateFlow<RefreshLoadingState> _uiStateFlowSource;
    public final StateFlow<RefreshLoadingState> uiState;
    @NotNull
    public final MutableSharedFlow<List<UserInfoBean>> _fansFlowSource;
    @NotNull
    public final SharedFlow<List<UserInfoBean>> dataEvent;
    public final ArrayList<UserInfoBean> allFollowers = new ArrayList<>();
    /**
     * Apart from the contents of followers, page is the only mutable state here. No method of this
     * class changes it.
     */
    public int currentPage = 1;
    public final MutableStateFlow<ListUiState> _followersState;
    public final MutableSharedFlow<StateEvent> _uiChannel;
    public final SharedFlow<StateEvent> uiEvent;

    /**
     * position is passed to the block constructor before userId. Keep that order if either
     * signature changes.
     */
    public final void follow(int position, int userId) {
        CommonExtKt.safeLaunchInViewModel(
                this,
                (scope, c) -> FollowerFollowCoroutineKt.followCoroutine(this, userId, position, c)
        );
    }

    /**
     * isRefresh is forwarded unchanged to the work block, and load errors go to the second block.
     */
    public final void loadData(boolean isRefresh) {
        CommonExtKt.safeLaunchInViewModelWithError(
                this,
                (scope, c) -> FollowerLoadDataCoroutineKt.loadDataCoroutine(this, isRefresh, c),
                (e, c) -> {
                    FollowerLoadDataErrorCoroutineKt.loadDataErrorCoroutine(this, e);
                    return kotlin.Unit.INSTANCE;
                }
        );
    }

    @NotNull
    public final SharedFlow<List<UserInfoBean>> getDataEvent() {
        return dataEvent;
    }

    public final void unfollow(int position, int userId) {
        CommonExtKt.safeLaunchInViewModel(
                this,
                (scope, c) -> FollowerUnfollowCoroutineKt.unfollowCoroutine(this, userId, position, c)
        );
    }

    @NotNull
    public final SharedFlow<StateEvent> getUiEvent() {
        return uiEvent;
    }

    public FollowerViewModel() {
        // All three flags start false.
        this._uiStateFlowSource = StateFlowKt.MutableStateFlow(new RefreshLoadingState(false, false, false));
        this.uiState = FlowKt.asStateFlow(_uiStateFlowSource);
        this._fansFlowSource = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.dataEvent = FlowKt.asSharedFlow(_fansFlowSource);
        this._followersState = StateFlowKt.MutableStateFlow(new ListUiState(false, EmptyList.INSTANCE));
        this._uiChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.uiEvent = FlowKt.asSharedFlow(_uiChannel);
    }
}
