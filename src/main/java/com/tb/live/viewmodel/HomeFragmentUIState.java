/*
 * Loading flag for the home fragment with value equality, so putting the same flag into a state
 * flow again gives collectors no new value.
 */
package com.tb.live.viewmodel;

public final class HomeFragmentUIState {
    public final boolean isLoading;

    public HomeFragmentUIState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HomeFragmentUIState) && this.isLoading == ((HomeFragmentUIState) obj).isLoading;
    }

    @Override
    public int hashCode() {
        // The hash is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public String toString() {
        return "HomeFragmentUIState(isLoading=" + this.isLoading + ")";
    }
}
