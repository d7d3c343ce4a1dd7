/*
 * Pairs an integer uid with an integer vip_type code.
 */
package com.tb.live.entity

data class Vip(
    val uid: Int,
    val vip_type: Int
)
