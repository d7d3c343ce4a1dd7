/*
 * Kinds of share event notice, each carrying a fixed string code in type.
 */
package com.tb.live.bean

enum class ShareNoticeType(val type: String) {
    LIKE("shareLike"),
    UNLIKE("shareUnLike"),
    COMMENT("shareComment"),
    DELETE_COMMENT("shareDeleteComment"),
    GIFT("shareGift"),
    COLLECT("shareCollect"),
    CANCEL_COLLECT("shareCancelCollect")
}
