/*
 * Which part of a user row was tapped: the avatar, the message button or the call button.
 */
package com.tb.live.adapter

enum class ClickType {
    Avatar,
    Message,
    Call
}
