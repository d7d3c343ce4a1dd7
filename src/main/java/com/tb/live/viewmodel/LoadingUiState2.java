/*
 * Immutable value holding one loading flag. Equality and hash depend only on isLoading, so two
 * instances with the same flag compare equal.
 */
package com.tb.live.viewmodel;

public final class LoadingUiState2 {
    public final boolean isLoading;

    public LoadingUiState2(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadingUiState2)) {
            return false;
        } else {
            LoadingUiState2 state = (LoadingUiState2) other;
            return this.isLoading == state.isLoading;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        // The printed name is UIState, not the class name.
        return "UIState(isLoading=" + this.isLoading + ")";
    }
}
