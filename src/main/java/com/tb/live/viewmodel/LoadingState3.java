/*
 * Immutable wrapper for a single loading flag, used for equality and hashing. toString labels it
 * LoadingState.
 */
package com.tb.live.viewmodel;

import strings.StringUtils;

public final class LoadingState3 {
    public final boolean loading;

    public LoadingState3(boolean loading) {
        this.loading = loading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState3)) {
            return false;
        }
        return this.loading == ((LoadingState3) obj).loading;
    }

    public final int hashCode() {
        // Only two hash values occur: 1231 while loading and 1237 otherwise.
        return Boolean.hashCode(this.loading);
    }

    public final String toString() {
        return StringUtils.appendBoolean(new StringBuilder("LoadingState(loading="), this.loading, ")");
    }
}
