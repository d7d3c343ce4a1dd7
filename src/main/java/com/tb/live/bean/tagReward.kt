/*
 * Holds a reward value together with its target value.
 */
package com.tb.live.bean

data class tagReward(
    val rewards: Int,
    val target: Int,
)
