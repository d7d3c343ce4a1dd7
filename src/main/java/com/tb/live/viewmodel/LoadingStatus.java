/*
 * Immutable loading flag, compared and hashed by loading alone.
 */
package com.tb.live.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class LoadingStatus {
    public final boolean loading;

    public LoadingStatus(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadingStatus)) {
            return false;
        } else {
            LoadingStatus status = (LoadingStatus) other;
            return this.loading == status.loading;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @NotNull
    @Override
    public final String toString() {
        // This prints LoadingState, the same label LoadingState4 uses, so the two cannot be told
        // apart in log output.
        return "LoadingState(loading=" + this.loading + ")";
    }
}
