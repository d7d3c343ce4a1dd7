/*
 * Carries text before and after a trigger, a module code and a word id.
 */
package com.tb.live.entity

data class SensitiveBody(
    val pre_trigger: String,
    val post_trigger: String,
    val trigger_module: Int,
    val word_id: String
)
