package com.tb.live.adapter

import androidx.core.view.WindowInsetsCompat
import com.tb.live.bean.StoryComment
import com.tb.live.bean.SubComment
import functions.UnaryFunction

/**
 * The secondary constructors select the variant: 1 when a position is passed (a reply's long
 * press), 0 otherwise (its reply button).
 */
class StoryCommentCallback private constructor(
    private val variant: Int,
    private val adapter: StoryCommentAdapter,
    private val position: Int,
    private val comment: StoryComment
) : UnaryFunction {

    constructor(adapter: StoryCommentAdapter, position: Int, comment: StoryComment) : this(1, adapter, position, comment)

    constructor(adapter: StoryCommentAdapter, comment: StoryComment) : this(0, adapter, 0, comment)

    // value is the tapped reply: variant 0 (its reply button) replies to it under the comment,
    // variant 1 (a long press) hands it to the comment long-press listener with the comment's row.
    override fun invoke(value: Any?): Any? {
        val reply = value as SubComment
        return when (variant) {
            0 -> {
                val activity = adapter.listener.activity
                activity.replyType = 2
                activity.replyComment = comment
                activity.clickedShareReplyComment = reply
                activity.insetsController.show(WindowInsetsCompat.Type.ime())
            }
            else -> {
                adapter.listener.onLongClick(position, comment, reply)
            }
        }
    }
}
