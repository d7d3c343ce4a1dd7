/*
 * Which button of a blocked-user row was tapped.
 */
package com.tb.live.adapter

enum class BlockClickType {
    MESSAGE,
    CALL,
    UNBLOCK
}
