/*
 * Fixed IDs for send and cancel; posting an ID again replaces its notification.
 */
package com.tb.live.utils

object NotificationId {
    const val NETWORK_QUALITY = 100

    const val CAMERA_OCCUPATION = 101

    const val INCOMING_CALL = 102

    const val FREE_CALL_INVITE = 103

    const val AVAILABLE_MEMORY = 104
}
