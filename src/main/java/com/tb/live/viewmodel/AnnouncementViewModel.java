/*
 * Announcement state starts from an empty list. init passes its string and this ViewModel into a
 * block started with ViewExtKt.launch, which can then update mutableState.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.ext.CommonExtKt;

import java.util.ArrayList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AnnouncementViewModel extends ViewModel {

    // ArrayList = mutableListOf()
    public final MutableStateFlow<AnnouncementUiState> mutableState =
            StateFlowKt.MutableStateFlow(new AnnouncementUiState(new ArrayList<>()));

    public final StateFlow<AnnouncementUiState> state = FlowKt.asStateFlow(mutableState);

    public final void init(String str) {
        CommonExtKt.safeLaunchInViewModel(this, (scope, c) -> AnnouncementViewModelInitKt.loadInitialAnnouncements(this, str, c));
    }
}
