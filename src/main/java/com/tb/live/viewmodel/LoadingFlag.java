/*
 * Immutable wrapper for a single loading flag, equal to another only when the flags match.
 * toString prints it as UIState(isLoading=...).
 */
package com.tb.live.viewmodel;

public final class LoadingFlag {
    public final boolean isLoading;

    public LoadingFlag(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingFlag)) {
            return false;
        }
        return this.isLoading == ((LoadingFlag) obj).isLoading;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values occur.
        return Boolean.hashCode(this.isLoading);
    }

    public final String toString() {
        return "UIState(isLoading=" + this.isLoading + ")";
    }
}
