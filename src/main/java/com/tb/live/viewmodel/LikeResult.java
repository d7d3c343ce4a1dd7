/*
 * Immutable comment outcome wrapping an int result code. Equality and hashing use only that code,
 * and toString labels it LikeOk.
 */
package com.tb.live.viewmodel;

import strings.StringUtils;

public final class LikeResult extends CommentResult {
    public final int result;

    public LikeResult(int result) {
        this.result = result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikeResult)) {
            return false;
        }
        return this.result == ((LikeResult) obj).result;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a result of 1 hashes to 1.
        return Integer.hashCode(this.result);
    }

    public final String toString() {
        return StringUtils.appendInt(new StringBuilder("LikeOk(result="), ")", this.result);
    }
}
