package com.tb.live.ui.fragment

import com.tb.live.viewmodel.ModifyBasicViewModel

/**
 * UI 事件收集
 */
internal suspend fun ModifyBasicFragment.collectUiEvent() {
    (viewModel as ModifyBasicViewModel).uiEvent.collect(
        BasicInfoStateCollector(
            fragment = this,
            branch = 2
        )
    )
}
