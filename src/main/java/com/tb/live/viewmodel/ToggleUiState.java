/*
 * Immutable loading flag compared by exact class and value. The hash is
 * Boolean.hashCode(isLoading), so equal states always hash alike, and toString prints it as
 * UIState(isLoading=...).
 */
package com.tb.live.viewmodel;

public final class ToggleUiState {
    public final boolean isLoading;

    public ToggleUiState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    // Override equals, hashCode, and toString methods
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ToggleUiState that = (ToggleUiState) o;
        return isLoading == that.isLoading;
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
