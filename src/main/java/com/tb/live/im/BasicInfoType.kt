/*
 * Whose basic info (name, avatar) a conversation row asks for: a user's or a group's.
 */
package com.tb.live.im

enum class BasicInfoType {
    USER,
    GROUP
}
