/*
 * Share detail result: the shown share was deleted, so the screen closes.
 */
package com.tb.live.viewmodel

object FinishEvent : CommentResult()
