/*
 * Holds three Int fields that default to zero, so a bean built without arguments reads as all
 * zeros.
 */
package com.tb.live.bean

data class ChatTaskBean(
    var is_hide: Int = 0,
    var current_user: Int = 0,
    var counts: Int = 0,
)
