/*
 * Holds one level task entry: status 1 means finished, and status 2 means finished and received.
 */
package com.tb.live.bean

class LevelTaskItem(
    val coins: Int,
    val status: Int,
    val tag: Int,
    val remaining: Int
) {
    inline val isFinished: Boolean
        get() = status == 1 || status == 2
    inline val isReceived: Boolean
        get() = status == 2
}
