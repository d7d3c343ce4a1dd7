/*
 * Private conversation list of the message tab: loads the private IM conversations, maps each to a
 * LiveConversation with its peer's stored profile and keeps them newest first in
 * conversationState. It reloads when IM sync finishes, when a message arrives and when the screen
 * asks. filterMode picks which conversations are listed (PrivateConversationViewModel: 2).
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.AccountContext
import com.tb.live.bean.LevelGroupBean
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.im.ImManager
import com.tb.live.im.LiveConversation
import com.tb.live.repo.ConversationRepository
import com.tb.live.repo.MessageRepository
import com.tb.live.repo.UserRepository
import com.tb.live.utils.HomeLevelFilterHelper
import com.tb.live.utils.TrafficLevelUiHelper
import com.tb.live.utils.getLogger
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

open class UserConversationViewModel : ViewModel() {
    private val logger = getLogger(this)

    /**
     * 1 lists every private conversation, 2 only those the current user has written in, 3 only
     * those the user has never answered (strangers).
     */
    open val filterMode: Int get() = 1

    @JvmField
    val conversationState = MutableStateFlow(ConversationListState(false, emptyList()))

    /** The same state under the name the sync collector reads. */
    @JvmField
    val state: MutableStateFlow<ConversationListState> = conversationState

    /** The state as the fragments collect it. */
    val conversationList: Flow<ConversationListState> get() = conversationState

    val conversations: Flow<List<LiveConversation>> = conversationState.map { it.conversations }

    /** Serializes list updates (ConversationListCollector). */
    val mutex = Mutex()

    /** The level filter tabs for the account's traffic level. */
    val levelState = LevelState(flow {
        val level = TrafficLevelUiHelper.normalizeLevel(AccountContext.instance?.account?.showLevel)
        emit(HomeLevelFilterHelper.createLevelGroups(level))
    })

    class LevelState(val levelItems: Flow<List<LevelGroupBean>>)

    private val pendingBasicInfoJobs = HashMap<String, Job>()

    init {
        safeLaunchInViewModel {
            ImManager.syncStateEmitter.stateFlow.collect(SyncDoneFilter(ConversationEventCollector2(this@UserConversationViewModel, 0)))
        }
        safeLaunchInViewModel {
            MessageRepository.receivedMessages.collect(ConversationEventCollector2(this@UserConversationViewModel, 1))
        }
    }

    fun loadConversations(reason: String, isRefresh: Boolean) = loadConversationListData(reason, isRefresh)

    fun trackEvent(reason: String, isRefresh: Boolean) = loadConversationListData(reason, isRefresh)

    fun reportEvent(reason: String, isRefresh: Boolean) = loadConversationListData(reason, isRefresh)

    fun loadConversationListData(reason: String, isRefresh: Boolean) {
        safeLaunchInViewModelWithError({
            if (isRefresh) {
                conversationState.update { it.copy(isLoading = true) }
            }
            val conversations = ConversationRepository.fetchAllConversations(Conversation.ConversationType.PRIVATE)
            val liveConversations = conversations.map { mapToLiveConversation(it) }
                .filter { accepts(it) }
                .sortedByDescending { it.conversation.sentTime }
            logger.d("Load user conversations success [$reason]: ${liveConversations.size}/${conversations.size}")
            handleUpdateConversations(liveConversations, this@UserConversationViewModel)
        }, {
            // On failure the previous list is kept and only the loading flag is cleared.
            logger.e(it.message ?: "")
            conversationState.update { it.copy(isLoading = false) }
        })
    }

    private fun accepts(conversation: LiveConversation): Boolean = when (filterMode) {
        2 -> conversation.hasSentMsg
        3 -> !conversation.hasSentMsg
        else -> true
    }

    internal suspend fun mapToLiveConversation(conversation: Conversation): LiveConversation {
        val targetId = conversation.targetId
        val user = runCatching { UserRepository.findUser(targetId) }.getOrNull()
        return LiveConversation(
            conversation,
            true,
            false,
            user?.avatar ?: "",
            user?.nickname ?: "",
            "",
            user?.vipType ?: 0,
            user?.followed ?: false,
            user?.accStatus ?: 0,
            user?.hasSentMsg ?: false,
            user?.userCountry ?: "",
            user?.userPayLevel ?: 0,
            user?.intimacyLevel ?: 0,
            user?.isFirstPayCall ?: false,
        ) { _, _ -> MapToLiveConversationAction(this)(com.tb.live.im.BasicInfoType.USER, targetId) }
    }

    /** Fetches and stores the peer's profile once at a time per id, then reloads the list with it. */
    internal suspend fun fetchBasicInfo(targetId: String) {
        if (pendingBasicInfoJobs.containsKey(targetId)) return
        pendingBasicInfoJobs[targetId] = safeLaunchInViewModel {
            val fetched = runCatching { UserRepository.fetchUserSaveToLocal(targetId) }
            pendingBasicInfoJobs.remove(targetId)
            if (fetched.isSuccess) loadConversationListData("basic_info", false)
        }
    }

    fun deleteConversation(conversation: LiveConversation) {
        safeLaunchInViewModel {
            ConversationRepository.removeConversation(conversation.conversation.conversationType, conversation.conversation.targetId)
            conversationState.update { state ->
                state.copy(conversations = state.conversations.filter { it.conversation.targetId != conversation.conversation.targetId })
            }
        }
    }

    fun removeConversation(conversation: LiveConversation) = deleteConversation(conversation)

    companion object {
        @JvmStatic
        fun handleUpdateConversations(conversations: List<LiveConversation>, viewModel: UserConversationViewModel) {
            viewModel.conversationState.update { it.copy(isLoading = false, conversations = conversations) }
        }
    }
}

/** The block MapToLiveConversationAction launches: fetch the user behind id and remap the list. */
internal fun mapToLiveConversationBlock(viewModel: UserConversationViewModel, id: String): suspend CoroutineScope.() -> Unit =
    { viewModel.fetchBasicInfo(id) }
