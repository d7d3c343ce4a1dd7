/*
 * Which control of a share (post) item was tapped.
 */
package com.tb.live.adapter

enum class ShareClickType {
    DETAILS,
    TRANSLATE,
    LIKE,
    MORE,
    COLLECT
}
