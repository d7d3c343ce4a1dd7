/*
 * Immutable comment outcome carrying the list position of a deleted comment. Equality and hashing
 * use only that position, and toString labels it DeleteCommentOk.
 */
package com.tb.live.viewmodel;

import strings.StringUtils;

public final class DeleteCommentResult extends CommentResult {
    public final int position;

    public DeleteCommentResult(int position) {
        this.position = position;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteCommentResult)) {
            return false;
        }
        return this.position == ((DeleteCommentResult) obj).position;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so position 5 hashes to 5.
        return Integer.hashCode(this.position);
    }

    public final String toString() {
        return StringUtils.appendInt(new StringBuilder("DeleteCommentOk(position="), ")", this.position);
    }
}
