package com.tb.live.ui.fragment

import com.tb.live.viewmodel.ModifyPhotoVideoViewModel

/**
 * UI 事件收集
 */
internal suspend fun ModifyPhotoVideoFragment.collectUiEvent() {
    (viewModel as ModifyPhotoVideoViewModel).uiEvent.collect(
        UiEventCollector(this, 0)
    )
}
