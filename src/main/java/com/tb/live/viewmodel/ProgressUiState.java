/*
 * Immutable value holding a loading flag and an update-success flag, with equality, hash and text
 * all built from both fields.
 */
package com.tb.live.viewmodel;

public final class ProgressUiState {

    public final boolean isLoading;
    public final boolean isUpdateOK;

    // Constructor
    public ProgressUiState(boolean isLoading, boolean isUpdateOK) {
        this.isLoading = isLoading;
        this.isUpdateOK = isUpdateOK;
    }

    public ProgressUiState(boolean isLoading) {
        this(isLoading, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProgressUiState)) return false;
        ProgressUiState other = (ProgressUiState) obj;
        if (this.isLoading != other.isLoading) return false;
        return this.isUpdateOK == other.isUpdateOK;
    }

    @Override
    public int hashCode() {
        // Combines the flags as 31 * hash(isLoading) + hash(isUpdateOK). For (true, false) that is
        // 31 * 1231 + 1237 = 39398, so equal states always hash alike.
        int result = Boolean.hashCode(isLoading);
        result = 31 * result + Boolean.hashCode(isUpdateOK);
        return result;
    }

    @Override
    public String toString() {
        return "UiState(isLoading=" + isLoading + ", isUpdateOK=" + isUpdateOK + ")";
    }
}
