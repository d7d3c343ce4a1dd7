/*
 * ID of the only channel that NotificationHelper creates and posts to.
 */
package com.tb.live.utils

object NotificationChannelId {

    const val MAIN = "tb"

}
