/*
 * Holds an account, two media lists, an optional avatar, and refresh and loading flags.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.MediaBean
import com.tb.live.db.model.Account

/**
 * The lists are MutableList, so copy() shares them with the original.
 */
data class UiState3(
    val account: Account,
    val anchor: MutableList<MediaBean>,
    val images: MutableList<MediaBean>,
    val avatar: MediaBean?,
    val isRefresh: Boolean, val isLoading: Boolean) {

    override fun toString(): String =
        "UiState(account=$account, anchor=$anchor, images=$images, avatar=$avatar, isRefresh=$isRefresh, isLoading=$isLoading)"
}
