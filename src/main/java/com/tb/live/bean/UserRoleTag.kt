/*
 * Plain value with call time, tag level and max reward, not a TBABaseBean; uid defaults to -1 when
 * omitted.
 */
package com.tb.live.bean

data class UserRoleTag(val user_call_time: Int, val tag_level: Int, val max_reward: Int, val uid: Int = -1)
