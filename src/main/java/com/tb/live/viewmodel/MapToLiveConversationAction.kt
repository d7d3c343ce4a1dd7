/*
 * Function object that launches mapToLiveConversationBlock for the given id through the view
 * model's launchSafely; the BasicInfoType argument is ignored.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.launchSafely
import com.tb.live.im.BasicInfoType

/**
 * 将会话事件转换为直播的Conversation类型
 */
class MapToLiveConversationAction(
    private val viewModel: UserConversationViewModel
) : (BasicInfoType, String) -> Unit {
    override fun invoke(type: BasicInfoType, id: String) {
        viewModel.launchSafely(
            mapToLiveConversationBlock(viewModel, id)
        )
    }
}
