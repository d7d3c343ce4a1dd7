package com.tb.live.ui.fragment

import com.tb.live.viewmodel.ModifyPhotoVideoViewModel

/**
 * 上传状态收集
 */
internal suspend fun ModifyPhotoVideoFragment.collectUploadState() {
    (viewModel as ModifyPhotoVideoViewModel).uploadStateFlow.collect(
        UiEventCollector(this, 1)
    )
}
