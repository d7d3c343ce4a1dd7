/*
 * The actions offered on a share comment: open its details, or translate it.
 */
package com.tb.live.adapter

enum class ShareAction {
    Detail,
    Translate
}
