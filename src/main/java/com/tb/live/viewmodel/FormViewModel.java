/*
 * Holds the login form UI state. The mutable flow starts with two empty strings and false, and
 * observers collect the read-only state view of it.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FormViewModel extends ViewModel {

    public final MutableStateFlow<LoginUiState> uiState = StateFlowKt.MutableStateFlow(new LoginUiState("", "", false));

    public final StateFlow<LoginUiState> state = FlowKt.asStateFlow(this.uiState);
}
