/*
 * Holds user info state and runs each user action (load, block, unblock, follow toggle, call) as a
 * coroutine through CommonExtKt launch helpers. Most actions pass a main body and a second block
 * built with the same view model. The mutable eventFlow and stateFlow reach outside code only
 * through the read-only uiEvent and uiState wrappers. callUser first checks a stored disturb flag
 * and takes a different path when it is set.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import appcontext.AppContextHolder;

import com.tb.live.LiveApplication;
import com.tb.live.ext.CommonExtKt;
import com.tb.live.utils.Logger;
import com.tb.live.utils.LoggerKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowFactory;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.ReadonlySharedFlow;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

public final class UserInfoViewModel extends ViewModel {
    public final Logger logger = LoggerKt.getLogger(this);
    public final MutableSharedFlow eventFlow;
    public final ReadonlySharedFlow uiEvent;
    public final MutableStateFlow stateFlow;
    public final ReadonlyStateFlow uiState;

    public UserInfoViewModel() {
        Integer[] integers = new Integer[2];
        integers[1] = integers[0] = Integer.MAX_VALUE;
        CollectionsKt.listOf(integers);
        // uiEvent wraps eventFlow so collectors can read events but cannot emit them.
        eventFlow = FlowFactory.mutableSharedFlow(0, 7, null);
        uiEvent = new ReadonlySharedFlow(eventFlow);
        // The initial state passes false, null, false and an empty list to UserUIState.
        stateFlow = FlowFactory.mutableStateFlow(new UserUIState(false, null, false, EmptyList.INSTANCE));
        uiState = new ReadonlyStateFlow(stateFlow);
    }

    public final void blockUser(int userIdLong) {
        // The two blocks both get the user id and this view model, and the helper receives them in
        // that order: body first, then the second block.
        CommonExtKt.safeLaunchInViewModelWithError(this, new UserInfoVM$block$1(userIdLong, this, null), new UserInfoVM$block$2(this, null));
    }

    public final void toggleFollow() {
        CommonExtKt.safeLaunchInViewModelWithError(this, new UserInfoVM$changeFollow$1(this, null),
                new UserInfoVM$changeFollow$2(this, null));
    }

    public final void callUser(int userIdLong) {
        LiveApplication companion = LiveApplication.Companion;
        // key_disturb_value is read from the app store and defaults to false when absent. When it
        // is true, no call is started; closeDisturbMode is launched with the user id instead, and
        // it has no second block.
        if (AppContextHolder.getStore().getBoolean("key_disturb_value", false)) {
            CommonExtKt.safeLaunchInViewModel(this, new UserInfoVM$closeDisturbMode$1(this, userIdLong, null));
            return;
        }
        CommonExtKt.safeLaunchInViewModelWithError(this, new UserInfoVM$makeVideoCall$1(userIdLong, this, null),
                new UserInfoVM$makeVideoCall$2(this, null));
    }

    public final void loadUserInfo(int userIdLong) {
        // The init body takes the view model before the user id, the reverse of the block, unblock
        // and video call bodies, so the arguments must follow each constructor's order.
        CommonExtKt.safeLaunchInViewModelWithError(this, new UserInfoVM$init$1(this, userIdLong, null), new UserInfoVM$init$2(this, null));
    }

    public final void unblockUser(int userIdLong) {
        CommonExtKt.safeLaunchInViewModelWithError(this, new UserInfoVM$unblock$1(userIdLong, this, null), new UserInfoVM$unblock$2(this, null));
    }

    @NotNull
    public final SharedFlow getUiEvent() {
        // Returns the read-only wrapper rather than eventFlow, so callers can only collect from
        // it.
        return this.uiEvent;
    }
}
