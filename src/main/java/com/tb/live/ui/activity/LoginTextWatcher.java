/*
 * Copies LoginActivity's text fields into FormViewModel's LoginUiState as the user types. Kind 0
 * writes the trimmed text as the name, and any other kind writes it as the password. Each edit
 * replaces the whole state with a copy that changes one field and keeps the rest, so the name
 * watcher and the password watcher never overwrite each other's value.
 */
package com.tb.live.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.tb.live.viewmodel.FormViewModel;
import com.tb.live.viewmodel.LoginUiState;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginTextWatcher implements TextWatcher {

    public final int kind;
    public final LoginActivity activity;

    public LoginTextWatcher(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    public final void afterTextChanged(Editable editable) {
        LoginActivity loginActivity = this.activity;
        switch (this.kind) {
            case 0: {
                FormViewModel viewModel = (FormViewModel) loginActivity.getViewModel();
                String text;
                String trimmed;
                // Null input becomes an empty string, and surrounding whitespace is trimmed. For
                // example, "  bob " is stored as "bob", and input of only spaces is stored as "".
                if (editable == null || (text = editable.toString()) == null
                        || (trimmed = StringsKt.trim(text).toString()) == null) {
                    trimmed = "";
                }
                MutableStateFlow stateFlow;
                Object value;
                // Compare-and-set loop: it reads the current state, builds a copy with the new
                // name and retries if another writer changed the state in between. This keeps
                // concurrent updates to the password or loading flag from being lost.
                do {
                    stateFlow = viewModel.uiState;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        ((LoginUiState) value).copy(trimmed, ((LoginUiState) value).getPassword(), ((LoginUiState) value).getLoading())));
                return;
            }
            default: {
                FormViewModel viewModel = (FormViewModel) loginActivity.getViewModel();
                String text;
                String trimmed;
                if (editable == null || (text = editable.toString()) == null
                        || (trimmed = StringsKt.trim(text).toString()) == null) {
                    trimmed = "";
                }
                MutableStateFlow stateFlow;
                Object value;
                do {
                    // Same retry loop, but it replaces the password and keeps the current name and
                    // loading flag.
                    stateFlow = viewModel.uiState;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        ((LoginUiState) value).copy(((LoginUiState) value).getName(), trimmed, ((LoginUiState) value).getLoading())));
                return;
            }
        }
    }

    /**
     * Unused callbacks kept only to satisfy TextWatcher; every kind returns at once.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return;
        }
    }
}
