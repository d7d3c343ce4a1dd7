/*
 * Immutable UI state holding a loading flag and an update-success flag, equal to another only when
 * both flags match. toString labels it UiState.
 */
package com.tb.live.viewmodel;

public final class UpdateUiState {
    public final boolean isLoading;

    public final boolean isUpdateOK;

    public UpdateUiState(boolean isLoading, boolean isUpdateOK) {
        this.isLoading = isLoading;
        this.isUpdateOK = isUpdateOK;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUiState)) {
            return false;
        }
        UpdateUiState updateUiState = (UpdateUiState) obj;
        return this.isLoading == updateUiState.isLoading && this.isUpdateOK == updateUiState.isUpdateOK;
    }

    public final int hashCode() {
        // The hash is 31 times the isLoading hash plus the isUpdateOK hash, so (true, true) gives
        // 1231 * 31 + 1231 = 39392.
        return Boolean.hashCode(this.isUpdateOK) + (Boolean.hashCode(this.isLoading) * 31);
    }

    public final String toString() {
        return "UiState(isLoading=" + this.isLoading + ", isUpdateOK=" + this.isUpdateOK + ")";
    }
}
