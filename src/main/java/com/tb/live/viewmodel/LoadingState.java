/*
 * Loading flag fixed at false, with no constructor argument to change it. Every instance therefore
 * equals every other and hashes to 1237.
 */
package com.tb.live.viewmodel;

public final class LoadingState {
    public final boolean loading = false;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadingState) && this.loading == ((LoadingState) obj).loading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @Override
    public String toString() {
        return "LoadingState(loading=" + this.loading + ")";
    }
}
