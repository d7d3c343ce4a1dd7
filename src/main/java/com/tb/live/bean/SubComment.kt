package com.tb.live.bean

import com.google.gson.annotations.SerializedName
import com.tb.live.adapter.StoryItemBase

/**
 * A reply under a story comment (an entry of StoryComment.children): its author, text and time, as
 * the reply rows (ShareReplyAdapter) show them; replying to it sends its id and author's uid.
 */
class SubComment(
	val id: Int,
	val user: User,
	val content: String,
	@SerializedName("create_time_ts")
	val timestamp: Long
) : StoryItemBase()
