/*
 * Notice screen state: the share entities to list and an unread count.
 */
package com.tb.live.viewmodel

import com.tb.live.db.model.ShareEntity

data class NoticeUiState(val list: List<ShareEntity>, val unRead: Int) {
    override fun toString(): String = "NoticeUIState(list=$list, unRead=$unRead)"
}
