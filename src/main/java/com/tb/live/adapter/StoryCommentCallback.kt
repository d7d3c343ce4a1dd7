package com.tb.live.adapter

import com.tb.live.bean.StoryComment
import functions.UnaryFunction

/**
 * The secondary constructors select the variant: 1 when a position is passed, 0 otherwise. The two
 * variants behave identically in invoke.
 */
class StoryCommentCallback private constructor(
    private val variant: Int,
    private val adapter: StoryCommentAdapter
) : UnaryFunction {

    constructor(adapter: StoryCommentAdapter, position: Int, comment: StoryComment) : this(1, adapter)

    constructor(adapter: StoryCommentAdapter, comment: StoryComment) : this(0, adapter)

    // Both variants reject every argument: null fails the parameter check, anything else fails the cast
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                if (value == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            else -> {
                if (value == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        }
    }
}
