/*
 * Immutable loading flag compared by exact class and value. Because the class is final, this
 * behaves like the instanceof checks used elsewhere, and the hash is Boolean.hashCode(isLoading).
 */
package com.tb.live.viewmodel;

public final class FilterCallUiState {

    public final boolean isLoading;

    public FilterCallUiState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilterCallUiState that = (FilterCallUiState) o;
        return isLoading == that.isLoading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override
    public String toString() {
        return "FilterCallUIState(isLoading=" + isLoading + ")";
    }
}
