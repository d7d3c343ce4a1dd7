/*
 * Turns ModifyInfoActivity's flows into a single FlowCollector. Type 0 treats each value as the UI
 * state, updating the loading indicator and the duplicate-name tip. Other types pass values to
 * handleUiEvent as UiResult. A value of the wrong type makes the cast throw ClassCastException.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.viewmodel.UiResult
import com.tb.live.viewmodel.UiStateWithNameDuplicateCopy
import kotlinx.coroutines.flow.FlowCollector

// type 0 collects the UI state, any other type collects one-off UI events
class ModifyInfoFlowCollector( private val activity : ModifyInfoActivity, private val type : Int): FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val uiState = value as UiStateWithNameDuplicateCopy
                activity.setLoadingVisible(uiState.isLoading)
                // The tip shows only while nameDuplicate is true. Otherwise it is GONE, so it
                // takes no layout space.
                activity.binding.registerNameTips.visibility =
                    if (uiState.nameDuplicate) View.VISIBLE else View.GONE
            }
            else -> activity.handleUiEvent(value as UiResult)
        }
    }

}
