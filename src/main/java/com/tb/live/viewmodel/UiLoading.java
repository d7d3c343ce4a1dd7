/*
 * Immutable wrapper for a single loading flag. Equality and hashing depend only on that flag, and
 * toString labels it UiLoading.
 */
package com.tb.live.viewmodel;

public final class UiLoading {
    public final boolean isLoading;

    public UiLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiLoading)) {
            return false;
        }
        return this.isLoading == ((UiLoading) obj).isLoading;
    }

    public final int hashCode() {
        // Two hash values are possible: 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isLoading);
    }

    public final String toString() {
        return "UiLoading(isLoading=" + this.isLoading + ")";
    }
}
