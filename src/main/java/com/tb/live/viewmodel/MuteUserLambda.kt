package com.tb.live.viewmodel

import com.tb.live.http.v2.model.MuteUser
import com.tb.live.im.UiMessage

// kind 0 copies a UiMessage with the given string as its second property; any other kind matches a MuteUser by uid
class MuteUserLambda(val targetUid: String, val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val result = when (kind) {
            // targetUid replaces the second property and data is kept; a wrong p1 type throws
            // ClassCastException.
            0 -> (p1 as UiMessage).let { it.copy(it.data, targetUid) }
            else -> (p1 as MuteUser).uid == targetUid
        }
        return result
    }
}
