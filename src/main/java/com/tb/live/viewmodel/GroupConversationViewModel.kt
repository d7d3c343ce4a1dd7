/*
 * Builds the group conversation list, plus private chats with official admins, and publishes it as
 * a read-only state flow for the UI. Collectors started in init reload the whole list when sync
 * finishes, a message arrives, stored groups change, or the admin list changes. Each reload runs
 * only while the IM client is connected. It fetches group conversations, appends any existing
 * private chats with admins, maps each one to a LiveConversation with names from the repositories,
 * and replaces the state in one update. LiveConversation gets a callback that fetches missing
 * group or user info, with requests deduplicated through a shared map of pending jobs.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.im.BasicInfoType
import com.tb.live.im.ImManager
import com.tb.live.im.LiveConversation
import com.tb.live.im.SyncState
import com.tb.live.repo.ConversationRepository
import com.tb.live.repo.GroupRepository
import com.tb.live.repo.MessageRepository
import com.tb.live.repo.UserRepository
import com.tb.live.utils.getLogger
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update

/**
 * 群组会话列表（含管理员私聊会话）
 */
class GroupConversationViewModel : ViewModel() {
    private val logger = getLogger(this)
    /**
     * Starts as not loading with an empty list, so collectors see an empty screen until the first
     * successful reload.
     */
    private val _conversationListFlow = MutableStateFlow(ConversationListState(false, ArrayList()))
    val conversationListFlow = _conversationListFlow.asStateFlow()

    init {
        safeLaunchInViewModel {
            // Only the SYNC_DONE state triggers a reload; the reason strings are used only as
            // labels in the success log.
            ImManager.syncStateEmitter.stateFlow.filter { it == SyncState.SYNC_DONE }.collect { loadConversationListData("sync   ") }
        }
        safeLaunchInViewModel {
            MessageRepository.receivedMessages.collect { loadConversationListData("receive") }
        }

        safeLaunchInViewModel {
            // Without distinctUntilChanged, an identical consecutive group list would reload
            // everything again, and basic-info fetches that write groups could keep re-triggering
            // reloads.
            GroupRepository.findGroups().distinctUntilChanged().collect { loadConversationListData("property") }
        }
        safeLaunchInViewModel {
            UserRepository.observeAdmins().distinctUntilChanged().collect { loadConversationListData("admins  ") }
        }
    }

    /**
     * Keyed by target id alone, so a group and a user sharing an id share one pending slot.
     */
    private val pendingBasicInfoJobs = HashMap<String, Job>()

    /**
     * Returns null only when the group lookup fails with ApiException code 1025, after deleting
     * that conversation. Any other failure still yields an entry with empty name and avatar.
     */
    private suspend fun mapToLiveConversation(conversation: Conversation): LiveConversation? {
        val sourceId = conversation.targetId

        // 私聊会话
        if (conversation.conversationType === Conversation.ConversationType.PRIVATE) {
            // A failed lookup is swallowed, leaving name and avatar as empty strings.
            val user = runCatching { UserRepository.findUser(sourceId!!) }.getOrNull()
            return LiveConversation(conversation, true, { type, id ->
                safeLaunchInViewModel { fetchBasicInfo(type, id) }
            }).apply {
                name = user?.nickname ?: ""
                avatar = user?.avatar ?: ""
            }
        }

        val groupResult = runCatching { GroupRepository.findOrFetchGroup(sourceId!!) }
        val e = groupResult.exceptionOrNull()
        // 接口返回 1025 时移除该会话
        if (e is ApiException && e.code == 1025) {
            ConversationRepository.removeConversation(conversation.conversationType, conversation.targetId)
            return null
        }
        val group = groupResult.getOrNull()

        return LiveConversation(conversation, false, { type, id ->
            safeLaunchInViewModel { fetchBasicInfo(type, id) }
        }).apply {
            name = group?.groupName ?: ""
            avatar = group?.groupAvatar ?: ""

            // Without a sender id, senderName is left at whatever LiveConversation sets by
            // default.
            val senderUserId = conversation.senderUserId ?: return@apply
            val user = runCatching { UserRepository.findUser(senderUserId) }.getOrNull()
            senderName = user?.nickname ?: ""
        }
    }

    /**
     * A second request for a target that is already pending is dropped rather than queued.
     */
    private fun fetchBasicInfo(type: BasicInfoType, targetId: String) {
        if (pendingBasicInfoJobs.containsKey(targetId)) {
            return
        }
        pendingBasicInfoJobs[targetId] = safeLaunchInViewModel {
            try {
                if (type == BasicInfoType.GROUP) {
                    GroupRepository.fetchGroupAndInsertOrUpdate(targetId)
                } else {
                    UserRepository.fetchUser(targetId)
                }
            } finally {
                // Removal in finally frees the slot even when the fetch throws, so a later
                // callback can retry.
                pendingBasicInfoJobs.remove(targetId)
            }
        }
    }

    /**
     * Does nothing while disconnected. isRefresh only decides whether the loading flag is raised
     * first; the flag is cleared on both success and failure.
     */
    internal fun loadConversationListData(reason: String, isRefresh: Boolean = false) {
        if (RongIMClient.getInstance().currentConnectionStatus !=
            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
        ) {
            return
        }

        safeLaunchInViewModelWithError({
            if (isRefresh) {
                _conversationListFlow.update { it.copy(isLoading = true) }
            }

            val admins = GroupRepository.findOfficialAdmins()
            val adminUserIds = admins.map { it.uid }
            val types = arrayOf(Conversation.ConversationType.GROUP)

            val conversations = ConversationRepository.fetchAllConversations(types).toMutableList()
            val adminConversations = mutableListOf<Conversation>()

            // Admins without an existing private conversation are simply skipped.
            adminUserIds.forEach { id ->
                val chat = ConversationRepository.getConversation(
                    Conversation.ConversationType.PRIVATE,
                    id
                )
                if (chat != null) {
                    adminConversations.add(chat)
                }
            }
            conversations.addAll(adminConversations)

            // Mapping runs sequentially, one suspend lookup per conversation, and drops
            // conversations removed for code 1025.
            val liveConversations = conversations.mapNotNull { mapToLiveConversation(it) }
            logger.d("Load group conversations success [${reason}]: ${adminConversations.size}/${conversations.size}")

            // Groups come first and private chats after, each newest first. For example, groups
            // sent at 5 and 9 and a chat sent at 7 give the order 9, 5, 7.
            _conversationListFlow.update {
                val sortedList = mutableListOf<LiveConversation>().apply {
                    val groups = liveConversations.filter { c ->
                        c.conversation.conversationType === Conversation.ConversationType.GROUP
                    }
                    addAll(groups.sortedWith(compareByDescending<LiveConversation> { c -> c.conversation.sentTime }))
                    val chats = liveConversations.filter { c ->
                        c.conversation.conversationType === Conversation.ConversationType.PRIVATE
                    }
                    addAll(chats.sortedWith { a, b -> b.conversation.sentTime.compareTo(a.conversation.sentTime) })
                }

                it.copy(
                    isLoading = false,
                    conversations = sortedList
                )
            }
        }, {
            // On failure the previous conversation list is kept and only the loading flag is
            // cleared.
            logger.e(it.message ?: "")
            _conversationListFlow.update { it.copy(isLoading = false) }
        })
    }
}
