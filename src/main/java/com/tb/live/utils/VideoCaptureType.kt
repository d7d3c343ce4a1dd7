/*
 * Lists the categories a capture can be launched for; the contract echoes the chosen one back.
 */
package com.tb.live.utils

enum class VideoCaptureType {
    VIDEO_NORMAL, VIDEO_SEXY, VIDEO_HOT, VIDEO_ADULT, VIDEO_GREET
}
