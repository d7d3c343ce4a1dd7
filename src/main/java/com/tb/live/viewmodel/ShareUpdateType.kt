/*
 * Which change a successful share action made: collected, deleted or liked.
 */
package com.tb.live.viewmodel

enum class ShareUpdateType {
    Collect,
    Delete,
    Like,
}
