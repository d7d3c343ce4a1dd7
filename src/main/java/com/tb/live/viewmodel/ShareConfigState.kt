/*
 * UI state combining a loading flag, a non-null share config and the story tags.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.ShareConfig
import com.tb.live.adapter.UiStoryTag

data class ShareConfigState(
    val isLoading: Boolean,
    val shareConfig: ShareConfig,
    val tags: List<UiStoryTag>
) {
    override fun toString(): String = "UIState(isLoading=$isLoading, shareConfig=$shareConfig, tags=$tags)"
}
