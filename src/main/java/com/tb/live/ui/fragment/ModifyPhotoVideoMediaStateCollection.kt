package com.tb.live.ui.fragment

import com.tb.live.ui.activity.UiStateCollector
import com.tb.live.viewmodel.ModifyPhotoVideoViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 媒体状态收集
 */
internal suspend fun ModifyPhotoVideoFragment.collectMediaState(scope: CoroutineScope) {
    (viewModel as ModifyPhotoVideoViewModel).mediaStateFlow.collect(
        UiStateCollector(2, this, scope)
    )
}
