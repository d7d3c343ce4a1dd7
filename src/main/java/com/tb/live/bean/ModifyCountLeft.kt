/*
 * Remaining nick and intr counts, each reported as over only at exactly zero.
 */
package com.tb.live.bean

data class ModifyCountLeft(
    val nick: Int,
    val intr: Int,
    val max: Int
) {
    fun isNickOver(): Boolean = nick == 0

    fun isIntrOver(): Boolean = intr == 0
}
