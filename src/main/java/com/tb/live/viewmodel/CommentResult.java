/*
 * Empty abstract base type that DeleteCommentResult and LikeResult extend as comment outcomes.
 */
package com.tb.live.viewmodel;

public abstract class CommentResult {
}
