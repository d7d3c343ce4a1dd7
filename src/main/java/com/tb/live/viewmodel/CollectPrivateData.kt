/*
 * Sends every database update of this conversation's private data to onPrivateDataUpdated,
 * suspending for as long as the flow runs.
 */
package com.tb.live.viewmodel

import database.DatabaseProvider

internal suspend fun ConversationViewModel.collectPrivateData() {
    val conversationId = targetId()
    DatabaseProvider.dao().observePrivateData(conversationId).collect(::onPrivateDataUpdated)
}
