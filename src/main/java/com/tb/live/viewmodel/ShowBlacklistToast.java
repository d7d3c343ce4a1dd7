/*
 * Toast event that carries whether the user is in the blacklist. Equality and hashing depend only
 * on that flag, so a collector comparing events sees two toasts with the same flag as equal. The
 * string form comes from StringUtils.appendBoolean.
 */
package com.tb.live.viewmodel;

import strings.StringUtils;

public final class ShowBlacklistToast extends ToastEvent {
    public final boolean inBlacklist;

    public ShowBlacklistToast(boolean inBlacklist) {
        this.inBlacklist = inBlacklist;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowBlacklistToast) && this.inBlacklist == ((ShowBlacklistToast) obj).inBlacklist;
    }

    @Override
    public int hashCode() {
        // The hash is 1231 when blacklisted and 1237 otherwise.
        return Boolean.hashCode(this.inBlacklist);
    }

    @Override
    public String toString() {
        return StringUtils.appendBoolean(new StringBuilder("ShowBlacklistToast(inBlacklist="), this.inBlacklist, ")");
    }
}
