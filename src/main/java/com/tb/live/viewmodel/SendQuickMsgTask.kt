/*
 * Sends a preset quick text to the conversation target, flagged with whether the target is online.
 * Results are handled by a QuickMsgFlowCollector that wraps a QuickMsgResultCollector, both bound
 * to the view model. A send counter is then bumped, and nothing happens when sending is blocked.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.attachUserInfo
import com.tb.live.repo.MessageRepository
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlinx.coroutines.CoroutineScope
import session.SessionHolder

class SendQuickMsgTask(
    private val viewModel: ConversationViewModel,
    private val originText: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel.shouldBlockSend()) return
        val targetId = viewModel.targetId()
        val conversationType = viewModel.conversationType()
        val preConfig = viewModel.isTargetOnline()
        val textMessage = TextMessage.obtain(originText)
        attachUserInfo(textMessage, SessionHolder.current().userInfo)
        val message = Message.obtain(targetId, conversationType, textMessage)
        // The nested collectors receive every emission of the flow. This call suspends until the
        // flow completes.
        MessageRepository.sendMessageWithFlag(message, preConfig)
            .collect(
                QuickMsgFlowCollector(
                    QuickMsgResultCollector(viewModel),
                    viewModel
                )
            )
        // The counter is reached only after collection returns normally, so an exception thrown
        // while collecting skips it.
        viewModel.imSendSuccessCount++
    }
}
