/*
 * Immutable loading flag used as the first value of EarningsViewModel's state. Two instances are
 * equal exactly when isLoading matches, and toString prints it under the label UIState.
 */
package com.tb.live.viewmodel;

public final class EarningsUiState {
    public final boolean isLoading;

    public EarningsUiState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EarningsUiState)) return false;
        EarningsUiState other = (EarningsUiState) obj;
        return this.isLoading == other.isLoading;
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
