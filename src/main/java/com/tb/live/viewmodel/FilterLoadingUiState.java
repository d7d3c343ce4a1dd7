/*
 * Immutable loading flag with value equality by exact class, so two instances with the same flag
 * are interchangeable. The hash is Boolean.hashCode(isLoading), and toString labels it
 * FilterUIState.
 */
package com.tb.live.viewmodel;

public final class FilterLoadingUiState {

    public final boolean isLoading;

    public FilterLoadingUiState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilterLoadingUiState that = (FilterLoadingUiState) o;
        return isLoading == that.isLoading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override
    public String toString() {
        return "FilterUIState(isLoading=" + isLoading + ")";
    }
}
