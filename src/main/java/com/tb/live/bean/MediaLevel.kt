package com.tb.live.bean

/**
 * String values; file_level in MediaBean defaults to empty, which matches none of these.
 */
object MediaLevel {
    const val NORMAL = "NORMAL"//普通
    const val GREET = "GREET"//打招呼
    const val SEXY = "SEXY"//性感
    const val HOT = "HOT"//火辣
}
