/*
 * Immutable set of three flags (refreshing, loading and follow request), compared field by field.
 * withRefreshAndLoading builds a changed copy from an existing state.
 */
package com.tb.live.viewmodel;

/**
 * Loading state used by FollowedViewModel.
 */
public final class FollowLoadingState {
    public final boolean isRefreshing;   // pull-to-refresh状态
    public final boolean isLoading;      // 普通加载状态
    public final boolean isRequestFollow; // 是否请求关注

    public FollowLoadingState(boolean isRefreshing, boolean isLoading, boolean isRequestFollow) {
        this.isRefreshing = isRefreshing;
        this.isLoading = isLoading;
        this.isRequestFollow = isRequestFollow;
    }

    /**
     * Replaces the refresh and loading flags with z and z2 and carries isRequestFollow over from
     * the given state, so a pending follow request survives the copy. A null state throws
     * NullPointerException.
     */
    public static FollowLoadingState withRefreshAndLoading(FollowLoadingState followLoadingState, boolean z, boolean z2) {
        return new FollowLoadingState(z, z2, followLoadingState.isRequestFollow);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowLoadingState)) {
            return false;
        }
        FollowLoadingState followLoadingState = (FollowLoadingState) obj;
        if (this.isRefreshing != followLoadingState.isRefreshing) {
            return false;
        }
        if (this.isLoading != followLoadingState.isLoading) {
            return false;
        }
        return this.isRequestFollow == followLoadingState.isRequestFollow;
    }

    public int hashCode() {
        // Equals the usual 31-based chain (hash(isRefreshing) * 31 + hash(isLoading)) * 31 +
        // hash(isRequestFollow); all false gives 1237 * 993 = 1228341.
        return Boolean.hashCode(this.isRequestFollow) + (Boolean.hashCode(this.isLoading) + Boolean.hashCode(this.isRefreshing) * 31) * 31;
    }

    public String toString() {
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
