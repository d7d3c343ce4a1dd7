/*
 * Turns reward tiers into label-to-rewards pairs: queryTypes gives the four user_tag types fixed
 * labels, and queryCallTime emits one "Called x<gte>" pair per call_time entry.
 */
package com.tb.live.bean

data class LevelCallReward(
    val user_tag: UserTag,
    val call_time: List<CallTime>? = null,
) {
    fun queryCallTime(): List<Pair<String, Int?>> {
        val result = mutableListOf<Pair<String, Int?>>()
        call_time?.forEach {
            result.add("Called x${it.gte}" to it.rewards)
        }
        // Repeats the last tier's rewards under "Called xn"; for example, tiers with gte 1 and 5
        // give x1, x5 and xn, with xn carrying the x5 rewards. A null or empty call_time yields an
        // empty list.
        if (!call_time.isNullOrEmpty()) {
            result.add("Called xn" to call_time.last().rewards)
        }
        return result
    }

    fun queryTypes(): List<Pair<String, Int?>> {
        return listOf(
            "Nice" to user_tag.type_nice.rewards,
            "VIP" to user_tag.type_vip.rewards,
            "Star" to user_tag.type_star.rewards,
            "Super" to user_tag.type_super.rewards
        )
    }
}
