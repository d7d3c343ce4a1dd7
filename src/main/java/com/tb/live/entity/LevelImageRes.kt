/*
 * Describes one image resource by its file, level label and numeric type.
 */
package com.tb.live.entity

data class LevelImageRes(
	val file: String,
	val file_level: String,
	val file_type: Int
)
