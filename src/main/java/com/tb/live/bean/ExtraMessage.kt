/*
 * Mutable holder for gift message fields: giftCount defaults to 1 and every other field defaults
 * to an empty string.
 */
package com.tb.live.bean

data class ExtraMessage(
    var giftPlayUrl: String = "",
    var type: String = "",
    var giftName: String = "",
    var action: String = "",
    var duration: String = "",
    var extra: String = "",
    var giftCount: Int = 1,
    var giftUrl: String = ""
)
