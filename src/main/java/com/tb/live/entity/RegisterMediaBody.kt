/*
 * Body listing media file strings with a type code and an optional cover.
 */
package com.tb.live.entity

data class RegisterMediaBody(val file: List<String>, val file_type: Int, val cover: String? = null)
