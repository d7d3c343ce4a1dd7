/*
 * Immutable three-flag loading state with field-by-field equality; copyWithLoading derives a new
 * state without touching the follow-request flag.
 */
package com.tb.live.viewmodel;

/**
 * Loading state.
 * Separates isRefreshing (pull-to-refresh) from isLoading (general loading).
 */
public final class RefreshLoadingState {
    public final boolean isRefreshing;  // pull-to-refresh状态
    public final boolean isLoading;      // 普通加载状态
    public final boolean isRequestFollow; // 是否请求关注

    public RefreshLoadingState(boolean isRefreshing, boolean isLoading, boolean isRequestFollow) {
        this.isRefreshing = isRefreshing;
        this.isLoading = isLoading;
        this.isRequestFollow = isRequestFollow;
    }

    // Factory method for copying with updated refresh/loading states
    public static RefreshLoadingState copyWithLoading(RefreshLoadingState state, boolean isRefreshing, boolean isLoading) {
        // Only isRequestFollow comes from state, and the other two flags are exactly the arguments
        // given. A null state throws NullPointerException.
        return new RefreshLoadingState(isRefreshing, isLoading, state.isRequestFollow);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshLoadingState)) {
            return false;
        }
        RefreshLoadingState state = (RefreshLoadingState) obj;
        if (this.isRefreshing != state.isRefreshing) {
            return false;
        }
        if (this.isLoading != state.isLoading) {
            return false;
        }
        return this.isRequestFollow == state.isRequestFollow;
    }

    public int hashCode() {
        // Folds the flags as (hash(isRefreshing) * 31 + hash(isLoading)) * 31 +
        // hash(isRequestFollow). For (true, false, true) that is (38161 + 1237) * 31 + 1231 =
        // 1222569.
        return Boolean.hashCode(this.isRequestFollow) + (Boolean.hashCode(this.isLoading) + Boolean.hashCode(this.isRefreshing) * 31) * 31;
    }

    public String toString() {
        // The text starts with LoadingState, the same prefix FollowLoadingState uses, so the two
        // print identically for equal flags.
        StringBuilder sb = new StringBuilder("LoadingState(isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isRequestFollow=");
        sb.append(this.isRequestFollow);
        sb.append(")");
        return sb.toString();
    }
}
