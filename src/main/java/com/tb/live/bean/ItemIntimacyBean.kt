/*
 * Describes one intimacy task tier: level, threshold, user progress and coin reward.
 */
package com.tb.live.bean

data class ItemIntimacyBean(
    val intimacy_level: Int,
    val intimacy_threshold: Int,
    val completed_users: Int,
    val target_users: Int,
    val completed: Boolean,
    val reward_coins: Int
) {
    /**
     * Mirrors completed directly and is never derived from completed_users versus target_users.
     */
    val isDone: Boolean
        get() = completed
}
