/*
 * The mode of the quick-message list: tapping sends a message, or opens it for editing.
 */
package com.tb.live.adapter

enum class QuickMode {
    MODE_SEND,
    MODE_EDIT
}
