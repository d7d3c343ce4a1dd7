package com.tb.live.viewmodel

/**
 * Starts from an empty list with unRead of zero.
 */
data class NoticeUiState(val list: List<ShareNotice>, val unRead: Int) {
    override fun toString(): String = "NoticeUIState(list=$list, unRead=$unRead)"
}
