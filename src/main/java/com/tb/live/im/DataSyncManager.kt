/*
 * Reconciles local chat conversations with server data and reports progress through the emitter's
 * state flow. sync emits SYNCING, then on the IO dispatcher first makes sure the fixed private
 * conversation "10000" exists, then syncs groups. Group sync pages through server groups, removes
 * local group conversations missing from the server, fetches messages for groups missing locally,
 * and pins only groups the current account administers. It then replaces the stored group data.
 * SYNC_DONE follows on success and on failure.
 */
package com.tb.live.im

import com.tb.live.db.model.Group
import com.tb.live.repo.ConversationRepository
import com.tb.live.repo.GroupRepository
import com.tb.live.repo.MessageRepository
import app.error.ErrorReporter
import io.rong.imlib.model.Conversation
import com.tb.live.AccountContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataSyncManager(private val emitter: SyncStateEmitter) {
    private val logger = emitter.logger

    // States go to the emitter's flow, which the conversation screens observe.
    private suspend fun emitState(state: SyncState) {
        logger.d("State change: $state")
        emitter.stateFlow.emit(state)
    }

    /**
     * The two steps run in order, so an exception in the service step skips group sync entirely.
     */
    suspend fun sync() {
        try {
            emitState(SyncState.SYNCING)
            withContext(Dispatchers.IO) { syncServiceConversation() }
            withContext(Dispatchers.IO) { syncGroupData() }
            emitState(SyncState.SYNC_DONE)
        } catch (e: Throwable) {
            // Emitting SYNC_DONE here as well means observers leave the syncing state even when a
            // step throws.
            emitState(SyncState.SYNC_DONE)
            ErrorReporter.report(e)
        }
    }

    // Makes sure the customer service conversation exists and is pinned
    private suspend fun syncServiceConversation() {
        val conversation = ConversationRepository.getConversation(Conversation.ConversationType.PRIVATE, "10000")
        // An existing conversation is left untouched, so its pin state is not reset.
        if (conversation == null) {
            ConversationRepository.setConversationToTop(Conversation.ConversationType.PRIVATE, "10000", true)
            logger.d("Sync service conversation success")
        }
    }

    private suspend fun syncGroupData() {
        val allGroups = mutableListOf<Group>()
        var page = 1
        // A page with fewer than 20 groups is the last one
        while (true) {
            val groups = GroupRepository.fetchGroups(page)
            allGroups.addAll(groups)
            // With pages of 20, 20 and 7 groups, this makes three fetches and collects 47 groups.
            // An exact multiple of 20 costs one extra fetch that returns an empty page.
            if (groups.size != 20) break
            page++
        }

        val groupIds = allGroups.map { it.groupId }
        val local = ConversationRepository.fetchAllConversations(Conversation.ConversationType.GROUP)
        local.forEach {
            // An empty server result removes every local group conversation.
            if (!groupIds.contains(it.targetId)) {
                logger.w("The group does not exist on the server")
                ConversationRepository.removeConversation(it.conversationType, it.targetId)
            }
        }

        allGroups.forEach {
            val conversation = ConversationRepository.getConversation(Conversation.ConversationType.GROUP, it.groupId)
            // Going by the log message, fetching remote messages is how a missing group
            // conversation gets created locally.
            if (conversation == null) {
                logger.w("The group does not exist locally, try to create it: ${it.groupId}")
                MessageRepository.fetchRemoteMessages(Conversation.ConversationType.GROUP, it.groupId, 0L, 2)
            }
            // A null AccountContext.instance throws here and ends the sync in the catch block.
            // Non-admin groups are unpinned on every sync.
            val isAdmin = it.adminList.map { admin -> admin.uid }.contains(AccountContext.instance!!.account.uid)
            ConversationRepository.setConversationToTop(Conversation.ConversationType.GROUP, it.groupId, isAdmin)
        }

        GroupRepository.deleteAndInsertData(allGroups)
        logger.d("Sync groups success: ${allGroups.size}")
    }
}
