/*
 * Holds one comment on a story, parsed by Gson, with its author, timestamps, translation, gift
 * count and optional replies.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

class StoryComment(
	val id:Int,
	val user: User,
	val content: String,
	@SerializedName("create_time")
	val createTime: String,
	@SerializedName("create_time_ts")
	val timestamp:Long,
	var translate:String?,
	var gift_count:Int = 1,
	val children:List<SubComment>?
)
