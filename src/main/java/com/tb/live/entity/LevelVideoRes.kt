/*
 * Has the same fields as LevelImageRes plus an optional cover, which is null by default.
 */
package com.tb.live.entity

data class LevelVideoRes(
	val cover: String? = null,
	val file: String,
	val file_level: String,
	val file_type: Int
)
