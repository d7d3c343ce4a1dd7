/*
 * Immutable single-flag loading state compared by value. The hash is just
 * Boolean.hashCode(isLoading): 1231 for true, 1237 for false.
 */
package com.tb.live.viewmodel;

/* data class */
public final class LoadingUiState {

    public final boolean isLoading;

    public LoadingUiState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingUiState)) return false;
        LoadingUiState that = (LoadingUiState) o;
        return this.isLoading == that.isLoading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override
    public String toString() {
        return "UIState(isLoading=" + isLoading + ")";
    }
}
