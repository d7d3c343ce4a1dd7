/*
 * Groups a minimum level with four tagReward values, one per type.
 */
package com.tb.live.bean

data class UserTag(
    val min_level: Int,
    val type_star: tagReward,
    val type_vip: tagReward,
    val type_nice: tagReward,
    val type_super: tagReward
)
