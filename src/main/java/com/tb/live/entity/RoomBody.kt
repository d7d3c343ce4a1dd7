/*
 * Body carrying a single room id string in the room_id field.
 */
package com.tb.live.entity

data class RoomBody(
    val room_id: String
)
