/*
 * Immutable wrapper for a single loading flag, used for equality and hashing. toString prints it
 * as UIState(isLoading=...).
 */
package com.tb.live.viewmodel;

public final class UiStateLoading {
    public final boolean isLoading;

    public UiStateLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiStateLoading)) {
            return false;
        }
        return this.isLoading == ((UiStateLoading) obj).isLoading;
    }

    public final int hashCode() {
        // Only two hash values occur: 1231 while loading and 1237 otherwise.
        return Boolean.hashCode(this.isLoading);
    }

    public final String toString() {
        return "UIState(isLoading=" + this.isLoading + ")";
    }
}
