/*
 * Holds ranking rule descriptions and ranked users as two independent lists.
 */
package com.tb.live.bean

data class NewRank(
    val desc: List<RankRule>,
    val rank: List<RankUser>
)
