/*
 * Waits for the given delay, then removes every task message from messageList.
 */
package com.tb.live.viewmodel

import com.tb.live.im.message.TaskMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun ConversationViewModel.startRefreshTipTimer(delay: Long) {
    delay(delay)
    // The copy is taken after the delay, so it reflects the list as it is at that moment.
    val list = messageList.value.toMutableList()

    //移除任务消息
    list.removeIf { it.data.content is TaskMessage }
    messageList.update { list }
}
