/*
 * Collects the view model's nickname flow, passing each value to a branch-0 state collector.
 */
package com.tb.live.ui.fragment

import com.tb.live.viewmodel.ModifyBasicViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

/**
 * Suspends until the flow ends; catch handles only upstream exceptions, then onCompletion logs.
 */
internal suspend fun ModifyBasicFragment.collectNicknameStateFlow() {
    (viewModel as ModifyBasicViewModel).nicknameFlow
        .catch { onNicknameError(it) }
        .onCompletion { onNicknameCompletion() }
        .collect(
            BasicInfoStateCollector(
                fragment = this,
                branch = 0
            )
        )
}
