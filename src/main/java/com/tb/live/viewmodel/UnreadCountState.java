package com.tb.live.viewmodel;

import strings.StringUtils;

/**
 * Count of unread views with value equality, so a state flow does not re-emit when the count is
 * unchanged. The hash equals the count itself; for example, 4 hashes to 4. The string comes from
 * StringUtils.appendInt.
 */
public final class UnreadCountState {
    public final int viewsUnreadCount;

    public UnreadCountState(int viewsUnreadCount) {
        this.viewsUnreadCount = viewsUnreadCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UnreadCountState) && this.viewsUnreadCount == ((UnreadCountState) obj).viewsUnreadCount;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.viewsUnreadCount);
    }

    @Override
    public String toString() {
        // The suffix comes before the int in this helper's arguments.
        return StringUtils.appendInt(new StringBuilder("UiState(viewsUnreadCount="), ")", this.viewsUnreadCount);
    }
}
