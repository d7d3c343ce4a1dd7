/*
 * Immutable loading flag state, compared and hashed by isLoading only, so two instances with the
 * same flag are equal.
 */
package com.tb.live.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class HomeFragmentCallUIState {

    public final boolean isLoading;

    public HomeFragmentCallUIState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeFragmentCallUIState)) {
            return false;
        } else {
            HomeFragmentCallUIState state = (HomeFragmentCallUIState) other;
            return isLoading == state.isLoading;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @NotNull
    @Override
    public final String toString() {
        // Unlike LoadingUiState2, this prints the full class name.
        return "HomeFragmentCallUIState(isLoading=" + isLoading + ')';
    }
}
