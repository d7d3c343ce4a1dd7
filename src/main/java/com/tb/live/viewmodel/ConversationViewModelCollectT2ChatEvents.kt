/*
 * Collects single-chat events for this conversation, keeping only successful ones, and applies
 * each to copies of the main and detail lists. A recall removes a message and a new chat message
 * is added. Both list properties are then replaced and the message is saved.
 */
package com.tb.live.viewmodel

import com.tb.live.im.ImManager
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * 收集单聊消息事件
 */
internal suspend fun ConversationViewModel.collectT2ChatEvents() {
    ImManager.t2Listener.chatEvents
        .filter { filterConversation(it) }
        .filter { it.isSuccess }
        .map { mapMessage(it) }
        .collect {
            // Because changes go to copies, an early return leaves both stored lists untouched.
            val newList = ArrayList(msgDataList)
            val newDetailList = ArrayList(msgDataForDetail)

            val event = it.getOrThrow()
            val tMessage = event.data as TMessage

            // Only sent messages update sendQuickMsgTime.
            if (event.issend) {
                val msgTime = tMessage.messageHeader.serverSendTime
                sendQuickMsgTime = msgTime
            }

            // 处理撤回消息
            if (tMessage.messageHeader.type == MessageType.RECVDRAW) {
                val tCmd = tMessage.msgBody as TRecvDrawCommand
                // A null message id removes nothing, and the detail list keeps the recalled
                // message.
                tCmd.messageId?.let { msgId ->
                    newList.removeIfMsgId(msgId)
                }
            }
            // 处理新消息
            else if (tMessage.messageHeader.type == MessageType.CHAT) {
                // A paid red message replaces the main-list entry with the same server send time.
                if (tMessage.isPayRed) {
                    val serverSendTime = tMessage.messageHeader.serverSendTime
                    newList.removeRed(serverSendTime)
                    newDetailList.add(tMessage)
                }

                // A duplicate skips the list replacement and the database insert.
                if (processDuplicateMessage(tMessage)) {
                    return@collect
                }
                if (tMessage.isC2CVideo) {
                    queryVideoStatus()
                }
                val userId = tMessage.messageHeader.sendId as String
                fetchBasicInfo(userId)
                newList.add(tMessage)
                // A paid red message was already added to the detail list above.
                if (!tMessage.isPayRed) {
                    newDetailList.add(tMessage)
                }
            }

            // 更新消息列表并持久化
            msgDataList = newList
            msgDataForDetail = newDetailList

            // 2 marks a sent message and 1 a received one.
            val type = if (event.issend) 2 else 1
            DbHelper.insertT2Msg(userId, event.data as TMessage, type)
        }
}
