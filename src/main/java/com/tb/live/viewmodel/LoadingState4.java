/*
 * Loading flag value whose no-argument constructor always sets loading to false. Every instance
 * therefore equals every other one and all share one hash code.
 */
package com.tb.live.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class LoadingState4 {
    public final boolean loading;

    public LoadingState4() {
        this.loading = false;
    }

    @Override
    public final boolean equals(Object other) {
        // A mismatched flag would break out of label18 to the final return false. Because loading
        // is final and always false, that branch is never taken.
        label18: {
            if (this == other) {
                return true;
            } else if (other instanceof LoadingState4) {
                LoadingState4 state = (LoadingState4) other;
                if (this.loading != state.loading) {
                    break label18;
                }

                return true;
            }

            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @NotNull
    @Override
    public final String toString() {
        return "LoadingState(loading=" + this.loading + ')';
    }
}
