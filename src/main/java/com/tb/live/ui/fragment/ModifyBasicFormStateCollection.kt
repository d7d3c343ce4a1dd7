package com.tb.live.ui.fragment

import com.tb.live.viewmodel.ModifyBasicViewModel

/**
 * 表单状态收集
 */
internal suspend fun ModifyBasicFragment.collectFormState() {
    (viewModel as ModifyBasicViewModel).formStateFlow.collect(
        BasicInfoStateCollector(
            fragment = this,
            branch = 1
        )
    )
}
