package com.tb.live.viewmodel;

/**
 * Loading flag with value equality, so setting the same flag again in a state flow gives
 * collectors no new value. hashCode follows the flag: 1231 for true and 1237 for false.
 */
public final class UiLoadingState {
    public final boolean isLoading;

    public UiLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UiLoadingState) && this.isLoading == ((UiLoadingState) obj).isLoading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public String toString() {
        return "UiState(isLoading=" + this.isLoading + ")";
    }
}
