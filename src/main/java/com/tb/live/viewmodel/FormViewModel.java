package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.G_2;
import kotlinx.coroutines.flow.U_2;
import kotlinx.coroutines.flow.h;

public final class FormViewModel extends ViewModel {

    /**
     * Starts from LoginUiState with two empty strings and false.
     */
    public final U_2 _state = h.c(new LoginUiState("", "", false));

    public final G_2 state = new G_2(this._state);
}
