/*
 * Backyard (piazza and mark tabs) state: whether a feed page is loading, and the community
 * config (its tips text heads the piazza list).
 */
package com.tb.live.viewmodel

import com.tb.live.bean.ShareConfig

data class UIState2(
    val isLoading: Boolean,
    val shareConfig: ShareConfig,
)
