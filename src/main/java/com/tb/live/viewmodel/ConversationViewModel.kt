/*
 * Drives one chat screen by keeping a single message list in step with stored history, live
 * incoming messages and the results of outgoing sends. init must run first, because targetId and
 * conversationType are lateinit and nearly every method reads them. It loads the header data
 * (group info and access, or the peer's role and rank), the newest history page and a task check.
 * After that, live messages merge into the list by messageId. State reaches the screen through two
 * state flows, the UI state and the message list, plus a shared flow of one-off events. Every list
 * change passes through updateMessages, which removes old task tip rows and may append a fresh one
 * for sendable private chats.
 */
package com.tb.live.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.tb.live.LiveApplication
import com.tb.live.bean.Gif
import com.tb.live.bean.MessageTask
import com.tb.live.db.model.Translation
import com.tb.live.ext.isRecall
import com.tb.live.ext.launchIn
import com.tb.live.ext.launchSafe
import com.tb.live.ext.launchWithError
import com.tb.live.http.v2.model.Mute
import com.tb.live.im.ChatMessage
import com.tb.live.im.message.TaskMessage
import com.tb.live.repo.ContributionRepository
import com.tb.live.repo.GroupRepository
import com.tb.live.repo.MessageRepo
import com.tb.live.repo.MessageRepository
import com.tb.live.repo.PrivilegeRepository
import com.tb.live.repo.ReceiveChatStore
import com.tb.live.repo.RelationshipRepository
import com.tb.live.repo.SendMsgRepo
import com.tb.live.repo.SendQuickMsgRepository
import com.tb.live.repo.TranslateRepository
import com.tb.live.repo.UserRepository
import com.tb.live.utils.TextParser
import com.tb.live.utils.TrafficLevelUiHelper
import com.tb.live.utils.getLogger
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import session.SessionHolder

/**
 * The constructor takes no arguments, so the conversation identity arrives later through init
 * rather than at creation.
 */
class ConversationViewModel() : ViewModel() {

    /**
     * Assigned only in init, and reading it before init throws
     * UninitializedPropertyAccessException; the same holds for conversationType.
     */
    lateinit var targetId: String

    lateinit var conversationType: Conversation.ConversationType

    private val logger = getLogger()

    /**
     * Uses the default settings, with no replay and no extra buffer, so emit suspends until every
     * active collector takes the event, and an event emitted with no collector is lost.
     */
    private val uiEventFlow = MutableSharedFlow<SealedEvent>()

    val uiEvent: SharedFlow<SealedEvent> = uiEventFlow.asSharedFlow()

    /**
     * Later updates replace fields through copy: group, peerUid, userRole, rank, mute,
     * unreadStartIndex and isTipVisible.
     */
    private val uiState = MutableStateFlow(
        ConversationUiState("", null, "", false, false, false, null, Mute.None, 0, false, false, null, null)
    )

    val stateFlow = uiState.asStateFlow()


    /**
     * peerUid is read with !!, so this needs fetchPrivateData to have stored it; the success event
     * is emitted only after the repository call returns normally, and failures passed to the
     * second lambda become a toast.
     */
    fun addUserToBlacklist() {
        launchWithError(
            {
                RelationshipRepository.addUserToBlacklist(uiState.value.peerUid!!)
                uiEventFlow.emit(AddToBlacklistSuccessEvent)
            },
            { uiEventFlow.emit(ShowToastEvent(it)) })
    }


    /**
     * Ordered oldest first: fetchMoreMessages prepends older pages, and insertMessage appends new
     * rows at the end.
     */
    private val messages = MutableStateFlow(emptyList<ChatMessage>())

    val messagesFlow = messages.asStateFlow()

    private val cache = hashMapOf<Any, Any>()

    /** 消息类型过滤器 */
    private fun isIgnoredMessage(message: Message): Boolean {
        // A message is ignored when its content class has no MessageTag, when it belongs to
        // another conversation, or when the tag's flag is neither 3 nor 1; because && binds
        // tighter than ||, the last two comparisons form one clause.
        val tag = message.content.javaClass.getAnnotation(MessageTag::class.java)
        return tag == null ||
                message.conversationType != conversationType ||
                message.targetId != targetId ||
                tag.flag() != 3 && tag.flag() != 1
    }

    /**
     * 初始化数据
     *
     * @param targetId  目标 Id
     * @param type  会话类型
     */
    fun init(targetId: String, type: Int) {
        // Both lateinit fields are assigned before anything is launched, because every launched
        // job below reads them.
        this.targetId = targetId
        this.conversationType = Conversation.ConversationType.setValue(type)

        if (isGroupChat()) {
            fetchGroupData()
        } else {
            fetchPrivateData()
        }

        // Runs in one coroutine, so checkTask sets hasTask only after the first page has been
        // published through updateMessages.
        launchSafe {
            fetchLatestMessages()
            checkTask()
        }

        launchSafe {
            // Gif command messages are consumed before the conversation filter, so they are
            // handled for any conversation. The other messages are filtered, mapped and merged by
            // messageId.
            MessageRepository.receivedMessages.collect { message ->
                if (interceptGifMessage(message)) return@collect
                if (isIgnoredMessage(message)) return@collect
                insertMessage(mapToUIMessage(message))
            }
        }

        // The quick-message and translation caches load in their own coroutines, so they never
        // wait on the history load.
        launchSafe {
            SendQuickMsgRepository.fetchQuickMessages()
        }

        launchSafe {
            TranslateRepository.loadMemoryCache()
        }
    }

    private fun fetchGroupData() {
        // The stored group's adminList is what mapToUIMessage and isAdminUid use to assign roles.
        launchSafe {
            val group = GroupRepository.fetchGroupInfo(targetId)
            uiState.update { it.copy(group = group) }
        }

        // LeaveGroupEvent fires in two cases: when the access result's original equals "0", and
        // when the error branch runs for any failure in this block.
        launchWithError({
            GroupRepository.deleteLeaveGroupFromCache(targetId)

            val ret = GroupRepository.checkGroupAccess(targetId)

            if (ret?.original == "0") {
                uiEventFlow.emit(LeaveGroupEvent)
            }
        }, {
            uiEventFlow.emit(LeaveGroupEvent)
        })
    }

    private fun fetchPrivateData() {
        // peerUid is set to targetId together with the locally stored role, and
        // maybeRequestIntimacy needs both, so it is called only after this update.
        launchSafe {
            val role = UserRepository.getRoleLocal(targetId)
            uiState.update { it.copy(peerUid = targetId, userRole = role) }
            maybeRequestIntimacy()
        }
        launchSafe {
            val rank = ContributionRepository.queryRank(targetId)
            uiState.update {
                // The rank is kept only when showRank is 1 and the rank is below 20. For example,
                // showRank 1 with rank 5 gives 5, rank 20 gives null, and a null result also gives
                // null.
                it.copy(rank = if (rank?.showRank != 1 || rank.rank >= 20) null else rank.rank)
            }
        }
    }

    var pendingMessage: ChatMessage? = null

    /**
     * Chooses the tip dispatcher that updateMessages uses. checkTask sets it, and
     * refreshTaskProgress clears it once progress reaches 3.
     */
    private var hasTask = false

    /**
     * Nothing in this class resets it, so checkTask queries the repository at most once per view
     * model.
     */
    private var taskChecking = false

    /**
     * Set from outside; maybeRequestIntimacy does nothing while it is false.
     */
    var isResumed = false

    /**
     * Limits maybeRequestIntimacy to one request. The error branch of requestIntimacy resets it,
     * so a later call can retry after a failure.
     */
    private var intimacyRequested = false

    /**
     * Kept so requestIntimacy can skip a launch while an earlier one is still active.
     */
    private var intimacyJob: Job? = null


    /** 满足条件时请求一次亲密度 */
    private fun maybeRequestIntimacy() {
        // All four conditions must hold; for example, a group chat or a peer with the "official"
        // role fails isSendable, so no request is made.
        if (isResumed && !intimacyRequested && uiState.value.peerUid != null && isSendable()) {
            intimacyRequested = true
            requestIntimacy()
        }
    }

    fun requestIntimacy() {
        // Because it is public, a caller can bypass intimacyRequested, but the active-job check
        // still allows only one request in flight.
        if (intimacyJob?.isActive == true) return
        intimacyJob = launchWithError({
            RelationshipRepository.requestIntimacy(uiState.value.peerUid!!)
        }, {
            intimacyRequested = false
        })
    }

    private fun isSendable(): Boolean {
        // True only for private chats whose target is not "10000" and whose stored peer role is
        // not "official". The role is read from the current state, so the answer depends on
        // whether fetchPrivateData has finished.
        val sendable =
            targetId != "10000" && conversationType == Conversation.ConversationType.PRIVATE
        return sendable && stateFlow.value.userRole != "official"
    }

    /** 是否为群会话 */
    fun isGroupChat(): Boolean = conversationType == Conversation.ConversationType.GROUP

    /**
     * Gives false before group info loads, because a null adminList makes the chain null, and null
     * == true is false.
     */
    private fun isAdminUid(uid: String): Boolean =
        uiState.value.group?.adminList?.any { it.uid == uid } == true

    /**
     * Checks the logged-in user's uid against the loaded group's admin list.
     */
    fun isCurrentUserAdmin(): Boolean =
        isAdminUid(SessionHolder.current().info.uid)

    fun muteUser(index: Int, time: String) {
        launchSafe {
            // The index and time go to the repository unchanged. The returned Mute is stored in
            // state and also sent as an event.
            val mute = RelationshipRepository.muteUser(uiState.value.peerUid!!, index, time)
            uiState.update { it.copy(mute = mute) }
            uiEventFlow.emit(MuteUserSuccessEvent(mute))
        }
    }

    fun callVideo() {
        launchWithError({
            // The privilege check must return normally before StartCallEvent is emitted; on
            // failure the error branch shows a toast instead.
            PrivilegeRepository.checkCallPrivilege(uiState.value.peerUid!!)
            uiEventFlow.emit(StartCallEvent(uiState.value.peerUid!!))
        }, {
            uiEventFlow.emit(ShowToastEvent(it))
        })
    }


    /** 从黑名单移除用户 */
    fun removeUserFromBlacklist() {
        launchWithError(
            {
                // Mirrors addUserToBlacklist, with the same peerUid requirement and the same toast
                // on failure.
                RelationshipRepository.removeUserFromBlacklist(uiState.value.peerUid!!)
                uiEventFlow.emit(RemoveFromBlacklistSuccessEvent)
            },
            { uiEventFlow.emit(ShowToastEvent(it)) })
    }

    private suspend fun handleSendMessageFlow(flow: Flow<Message>) {
        // catch sits upstream of map, so a failing send or resend is logged and the flow completes
        // without inserting a row. sendCount is incremented once the flow ends, whether or not a
        // message was emitted.
        flow.catch {
            logger.d("Send message failed: ${it.message}")
        }.map {
            mapToUIMessage(it)
        }.collect {
            insertMessage(it)
        }
        sendCount++
    }

    /**
     * 插入消息列表
     *
     * @param message
     */
    private fun insertMessage(message: ChatMessage) {
        // Matching on messageId decides the action. A new id is appended and handed to
        // translation. A known id is removed when the incoming copy is a recall and replaced in
        // place otherwise, so repeated events for one message update a single row.
        val index = messages.value.indexOfFirst { it.message.messageId == message.message.messageId }
        val config = message.message
        if (index == -1) {
            updateMessages(messages.value + message)
            translationMessage(message)
            logger.d("Insert message: ${config.messageId}")
        } else {
            if (config.isRecall()) {
                removeMessage(message.message.messageId)
            } else {
                replaceMessage(message.message.messageId) { message }
            }
        }
    }

    /**
     * 替换消息
     *
     * @param messageId 消息 id
     * @param callback 回调
     */

    private fun replaceMessage(messageId: Int, callback: (ChatMessage) -> ChatMessage) {
        // Works on a copy so the state flow receives a new list instance. An unknown id returns
        // without touching state, and the callback receives the current row to transform.
        val mutableMessages = messages.value.toMutableList()
        val index = mutableMessages.indexOfFirst { it.message.messageId == messageId }
        if (index == -1) return
        mutableMessages[index] = callback(mutableMessages[index])
        updateMessages(mutableMessages)
        logger.d("Update message: $messageId")
    }

    /** 拉取更多消息 */
    fun fetchMoreMessages() {
        launchWithError({
            // Anchors on the oldest loaded message and prepends the older page. first() requires a
            // non-empty list, and the unread index is recomputed afterwards because prepending
            // shifts every position.
            updateMessages(fetchUiMessage(messages.value.first().message) + messages.value)
            logger.v("Fetch more messages success: ${messages.value.size}")
            handleUnreadMessage()
        }, {
            uiEventFlow.emit(ShowToastEvent(it))
        })
    }

    /** 删除消息 */
    fun removeMessage(messageId: Int) {
        // Removes every row with that id, then publishes through updateMessages, which may
        // re-append a task tip row.
        val mutableMessages = messages.value.toMutableList()
        mutableMessages.removeIf {
            it.message.messageId == messageId
        }
        updateMessages(mutableMessages)
        logger.d("Remove message: $messageId")
    }

    /** 获取最新消息 */
    private suspend fun fetchLatestMessages() {
        val startTime = System.currentTimeMillis()
        val fetchedMessages = fetchUiMessage(null)
        updateMessages(fetchedMessages)
        logger.d("Load latest messages success [${System.currentTimeMillis() - startTime}ms]: ${fetchedMessages.size}")
        // Only this page is translated here; rows that arrive later are translated by
        // insertMessage.
        fetchedMessages.forEach { translationMessage(it) }
        handleUnreadMessage()
    }

    /**
     * 处理未读消息
     */
    private fun handleUnreadMessage() {
        launchSafe {
            val unreadCount =
                MessageRepository.getUnreadCount(conversationType, targetId)
            // The index is size minus unread minus one. For example, 20 rows with 3 unread gives
            // 16, the row just before the three unread ones. 19 unread gives 0, and 20 unread is
            // more than 19, so it gives -1. The count is cleared only after the index has been
            // computed from it.
            val unreadStartIndex = if (unreadCount > messages.value.size - 1) {
                -1
            } else {
                messages.value.size - unreadCount - 1
            }
            uiState.update { it.copy(unreadStartIndex = unreadStartIndex) }
            MessageRepository.clearUnreadMessageCount(conversationType, targetId)
        }
    }

    /**
     * 将 [Message] 集合转换为 [ChatMessage] 集合
     *
     * @param anchorMessage 尾部消息
     * @return 消息列表
     */
    private suspend fun fetchUiMessage(anchorMessage: Message?): List<ChatMessage> {
        // Requests up to 20 messages relative to the anchor, or the newest when the anchor is
        // null. Recalled messages are dropped before mapping, so a page can hold fewer than 20
        // rows.
        return MessageRepository.fetchMessages(
            conversationType,
            targetId,
            anchorMessage,
            20
        )
            .filterNot { it.isRecall() }
            .map { mapToUIMessage(it) }
    }

    /**
     * 将 [Message] 转换为 [ChatMessage]
     *
     * @param message 消息
     */
    private suspend fun mapToUIMessage(message: Message): ChatMessage {
        val senderUid = message.senderUserId
        // Each row gets resendMessage as its callback, so retrying from the UI goes back through
        // the normal send pipeline.
        return ChatMessage(
            message = message,
            callback = { resendMessage(it) }
        ).also {
            // Sent messages take the nickname and avatar from the current session. Received ones
            // look up the sender, whose id is asserted non-null, and fall back to empty strings
            // and vipType 0 when the user is not found.
            if (message.messageDirection == Message.MessageDirection.SEND) {
                it.nickname = SessionHolder.current().info.nickname
                it.avatar = SessionHolder.current().info.avatar
            } else {
                val user = UserRepository.getUser(senderUid!!)
                it.nickname = user?.nickname.orEmpty()
                it.avatar = user?.avatar.orEmpty()
                it.vipType = user?.vipType ?: 0
            }
            // For a reply, the quoted user's nickname is looked up separately for the reply
            // header.
            if (message.content is ReferenceMessage) {
                val user =
                    UserRepository.getUser((message.content as ReferenceMessage).userId)
                it.replyNickname = user?.nickname.orEmpty()
            }
            // In groups, a role is set only when the sender appears in the loaded admin list. In
            // private chats, only received messages get the peer's stored role.
            if (isGroupChat()) {
                uiState.value.group?.adminList
                    ?.find { admin -> admin.uid == senderUid }
                    ?.let { admin -> it.role = admin.adminType }
            } else {
                if (message.messageDirection == Message.MessageDirection.RECEIVE) {
                    it.role = uiState.value.userRole
                }
            }
        }
    }

    /**
     * 重发消息
     *
     * @param message 正在发送的消息
     */
    fun resendMessage(message: ChatMessage) {
        launchSafe {
            // Wraps the single repository result in a flow so it follows the same catch, map and
            // insert path as new sends.
            handleSendMessageFlow(flow { emit(MessageRepository.resendMessage(message.message)) })
        }
    }

    /**
     * 删除消息
     *
     * @param uiMessage 消息
     */
    fun deleteMessage(uiMessage: ChatMessage) {
        launchSafe {
            // Deletes from local storage first and then from the list; the repository takes the id
            // as a Long.
            MessageRepository.deleteLocalMessage(messageId = uiMessage.message.messageId.toLong())
            removeMessage(uiMessage.message.messageId)
        }
    }

    /**
     * 撤回消息
     *
     * @param uiMessage 消息
     */
    fun recallMessage(uiMessage: ChatMessage) {
        launchSafe {
            // The result goes through insertMessage, which removes an existing row with the same
            // id when the result is a recall instead of replacing it. The new ChatMessage is built
            // without a resend callback.
            val recallMessage =
                MessageRepository.recallMessage(uiMessage.message)
            insertMessage(ChatMessage(message = recallMessage))
        }
    }

    /**
     * 低等级用户发送消息限制检查
     *
     * @return 是否限制发送
     */
    private suspend fun lowLevelRestrictSendCheck(): Boolean {
        // Returns true to block the send, and non-sendable chats are never blocked. restrictState
        // stores the outcome: 1 skips all later checks, and 2 blocks again with UpgradeLevelEvent
        // without querying anything.
        if (!isSendable()) return false
        if (restrictState == 1) {
            return false
        } else if (restrictState == 2) {
            uiEventFlow.emit(UpgradeLevelEvent)
            return true
        }

        // Any restricted-chat record for this target moves restrictState to 1, which lifts the
        // check for the rest of this view model.
        val interactedCount =
            ReceiveChatStore.countRestricted(targetId)
        if (interactedCount > 0) {
            restrictState = 1
            return false
        }

        // Only a user with newLevel 0 and normalized level "C" is limited. The limit defaults to 8
        // when no config is loaded. For example, with a limit of 8 and 8 recorded sends, the send
        // is blocked and restrictState becomes 2; with 7 sends it passes, and the count is queried
        // again on the next send.
        val level = SessionHolder.current().info.newLevel
        val vipLevel = TrafficLevelUiHelper.normalizeLevel(SessionHolder.current().info.showLevel)
        val imLimit = LiveApplication.callStatusManager.imConfig?.send_message_limit ?: 8
        if (level != 0 || vipLevel != "C") return false
        val memoryCount =
            SendMsgRepo.querySendCount()
        if (memoryCount >= imLimit) {
            restrictState = 2
            uiEventFlow.emit(UpgradeLevelEvent)
            return true
        }
        return false
    }

    /** 发送文本消息 */
    fun sendTextMessage(originText: String) {
        launchSafe {
            // Returning from launchSafe skips the send entirely, so no flow runs and sendCount is
            // not incremented.
            if (lowLevelRestrictSendCheck()) return@launchSafe
            handleSendMessageFlow(
                flow {
                    emit(
                        SendChatUseCase().process(originText)
                    )
                }
            )
        }
    }


    /**
     * 发送快捷短语
     *
     * @param originText
     */
    fun sendQuickMsg(originText: String) {
        // Takes the same path as sendTextMessage but without the low-level restriction check.
        launchSafe {
            handleSendMessageFlow(
                flow {
                    emit(
                        SendChatUseCase().process(originText)
                    )
                }
            )
        }

    }

    fun checkIsNew() {
        // Skipped for non-sendable chats, and it reads peerUid with !!, so fetchPrivateData must
        // already have run.
        if (!isSendable()) return
        launchSafe {
            ContributionRepository.checkIsNew(uiState.value.peerUid!!)
        }
    }

    /**
     * 发送图片消息
     *
     * @param uri   图片地址
     */
    fun sendImageMessage(uri: Uri) {
        // Image sends go through SendImageUseCase and then join the shared map-and-insert path.
        launchSafe {
            handleSendMessageFlow(
                flow {
                    emit(
                        SendImageUseCase().process(uri)
                    )
                }
            )
        }
    }

    /**
     * 发送语音消息
     *
     * @param uri      语音地址
     * @param duration 语音时长
     */
    fun sendVoiceMessage(uri: Uri, duration: Int) {
        // The duration is passed through to SendVoiceUseCase together with the uri.
        launchSafe {
            handleSendMessageFlow(
                flow {
                    emit(
                        SendVoiceUseCase().process(uri, duration)
                    )
                }
            )
        }
    }

    /**
     * 发送表情
     *
     * @param gif   gif 图
     */
    fun sendGifMessage(gif: Gif) {
        launchSafe {
            handleSendMessageFlow(
                flow {
                    // Gif sends go directly through the repository with the current conversation's
                    // type and target.
                    emit(MessageRepository.sendGif(conversationType, targetId, gif))
                }
            )
        }
    }

    /**
     * 拦截 Gif 消息
     *
     * @param message 消息
     * @return 是否拦截
     */
    private suspend fun interceptGifMessage(message: Message): Boolean {
        val content = message.content
        // Returns true only for command messages whose JSON eventType is the string "3", and those
        // never reach the list. Malformed JSON makes runCatching give false, so such messages fall
        // through to the normal filter.
        if (content !is CommandMessage) return false
        val json = content.data
        val isGifMessage =
            runCatching { JSONObject(json).getString("eventType") == "3" }.getOrDefault(false)
        if (!isGifMessage) return false
        // When the nested svga_url is present it is emitted for playback; when it is missing, the
        // message is still consumed and nothing is shown.
        val svgaUrl = runCatching {
            JSONObject(json).getJSONObject("data").getJSONObject("gift").getString("svga_url")
        }.getOrNull()
        if (svgaUrl != null) {
            uiEventFlow.emit(ShowSvgaEvent(svgaUrl))
        }
        return true
    }

    /** 发送输入中状态 */
    fun sendTypingStatus(typingContentType: String) {
        launchSafe {
            // Reports the typing state for this conversation to the IM client; the content type
            // string is passed through unchanged.
            RongIMClient.getInstance().sendTypingStatus(
                conversationType,
                targetId,
                typingContentType
            )
        }
    }

    /** 翻译消息 */
    fun translationMessage(message: ChatMessage) {
        val config = message.message
        val content = config.content
        // Only received text messages are translated.
        if (content !is TextMessage) return
        if (config.messageDirection != Message.MessageDirection.RECEIVE) return
        val originText = content.content
        val senderUid = config.senderUserId
        // The cache key hashes the current language joined to the parsed text, so a language
        // change misses cached entries.
        val normalized = TextParser.parser(originText, false, senderUid).toString()
        val key = TranslateRepository.hashKey(TranslateRepository.currentLanguage() + "-" + normalized)
        val translation = TranslateRepository.memoryCache[key] as Translation?
        val translatedInMemory = if (translation != null) {
            TranslateRepository.logger.v("Translate text success for memory: $normalized - ${translation.result}")
            translation.result
        } else {
            null
        }
        // A memory hit assigns the translation synchronously and skips the network call.
        if (translatedInMemory != null) {
            message.translation = translatedInMemory
            return
        }
        // On a miss, the API result is stored in memory and in the persistent store, then assigned
        // to the ChatMessage object directly rather than through updateMessages. A null result
        // leaves the row unchanged.
        launchSafe {
            val translatedInApi =
                TranslateRepository.getTranslatedTextInApi(normalized)
                    ?: return@launchSafe
            TranslateRepository.cacheTranslatedTextInMemory(normalized, translatedInApi)
            TranslateRepository.upsertTranslatedText(normalized, translatedInApi)
            message.translation = translatedInApi
        }
    }

    /**
     * 更新消息列表
     *
     * @param list 消息列表
     */
    private fun updateMessages(list: List<ChatMessage>) {
        // Tip rows from earlier passes are stripped before publishing. Non-sendable chats stop
        // here, while sendable ones give a copy of the published list to a dispatcher, which
        // appends a tip and publishes it with messages.update, bypassing this filter.
        val filtered = list.filter { it.message.content !is TaskMessage }
        messages.update { filtered }
        if (!isSendable()) return
        launchSafe {
            val current = ArrayList(messages.value)
            if (current.isEmpty()) return@launchSafe
            if (hasTask) {
                dispatchMessageTaskFromMe(current)
            } else {
                dispatchMessageTaskWithin2Min(current)
            }
        }
    }

    /** 删除非当天的发送记录 */
    fun deleteSendExceptDate() {
        launchSafe {
            SendMsgRepo.deleteSendExceptDate()
        }
    }


    /**
     * 查询是否发上过我二字
     */
    fun hasSendQuick2HeToday() {
        launchSafe {
            // An empty index array gives an event with true and an empty list; otherwise the event
            // carries false and the array.
            val array = SendQuickMsgRepository.hasSendIndexArray(targetId)
            if (array.isEmpty()) {
                uiEventFlow.emit(SendQuick2HeTodayEvent(true, listOf()))
            } else {
                uiEventFlow.emit(SendQuick2HeTodayEvent(false, array))
            }
        }
    }

    /** 随机获取 3 条快捷语 */
    fun queryRandomQuick3() {
        launchSafe {
            refreshQuickMessages()
        }
    }

    /**
     * 获取快捷语
     */
    private suspend fun refreshQuickMessages() {
        // toMutableList copies the list before shuffling, so the repository's list keeps its
        // order. With fewer than three entries the hide event is sent instead.
        val quickMessages = SendQuickMsgRepository.quickMessages.value
        if (quickMessages.size >= 3) {
            uiEventFlow.emit(QuickMsgListEvent(
                quickMessages.toMutableList()
                    .apply { shuffle() }
                    .take(3)
            ))
        } else {
            uiEventFlow.emit(HideQuickMsgEvent)
        }
    }

    /** 检测会话任务 **/
    private suspend fun checkTask() {
        // Returns early for non-sendable chats and on any call after the first. Expired tasks are
        // cleared in a separate coroutine, so this returns once hasTask is set.
        if (!isSendable() || taskChecking) return
        taskChecking = true
        hasTask = MessageRepo.hasTask(targetId)
        launchSafe {
            MessageRepo.clearExpiredTasks()
        }
    }

    /** 延迟后刷新会话任务提示 */
    private fun startRefreshTipTimer(delayMillis: Long) {
        launchSafe {
            // Only hides the tip. The delay comes from the caller: 3000 ms, or up to 120000 ms
            // from dispatchMessageTaskWithin2Min.
            delay(delayMillis)
            uiState.update { it.copy(isTipVisible = false) }
        }
    }

    /**
     * 跟进本地状态派发操作会话任务提示
     **/
    private suspend fun dispatchMessageTaskFromMe(list: ArrayList<ChatMessage>) {
        // Needs two rows, neither of them a notification. The latest row must be SENT, and the row
        // before it must come from the peer.
        if (list.size < 2) return
        val latest = list[list.size - 1]
        val last = list[list.size - 2]
        // 处理最后一条消息为红色提示的情况
        if (latest.message.content is InformationNotificationMessage ||
            last.message.content is InformationNotificationMessage
        ) return
        if (latest.message.sentStatus != Message.SentStatus.SENT ||
            last.message.senderUserId == SessionHolder.current().info.uid) return
        // 对方最后一条消息在 2 分钟内，且自己的消息刚在 2 秒内发出
        if (latest.message.sentTime - last.message.sentTime < 120000L &&
            System.currentTimeMillis() - latest.message.sentTime < 2000L
        ) {
            // 需要本地也进行更新标记已读
            MessageRepo.markRead(latest.message.messageId, targetId)
            // The task carries true, 3 and this target's current task count from MessageRepo.
            val task = MessageTask(
                true,
                3,
                MessageRepo.countTask(targetId),
            )
            val taskUiMessage = ChatMessage(
                message = Message.obtain(
                    SessionHolder.current().info.uid,
                    Conversation.ConversationType.PRIVATE,
                    TaskMessage().also { it.messageTask = task })
            )
            list.add(taskUiMessage)
            messages.update { list }
            startRefreshTipTimer(3000L)
            // Waits 50 ms after publishing the list before asking the screen to scroll.
            delay(50)
            uiEventFlow.emit(ScrollToBottomEvent)
        }
    }

    /**
     * 跟进最后一条消息展示2分钟提示
     **/
    private suspend fun dispatchMessageTaskWithin2Min(list: ArrayList<ChatMessage>) {
        // 处理最后一条消息为红色提示的情况
        if (list.last().message.content is InformationNotificationMessage) return
        // Example: the last message was sent 30000 ms ago. 30000 < 120000, so the tip shows and
        // the timer gets 120000 - 30000 = 90000 ms, hiding it two minutes after that message.
        val currentMillis = System.currentTimeMillis()
        val latestMessageMillis = list.last().message.sentTime
        if (currentMillis - latestMessageMillis < 120000L) {
            val task = MessageTask(false)
            val taskUiMessage = ChatMessage(
                message = Message.obtain(
                    SessionHolder.current().info.uid,
                    Conversation.ConversationType.PRIVATE,
                    TaskMessage().also { it.messageTask = task }
                )
            )
            list.add(taskUiMessage)
            messages.update { list }

            uiState.update { it.copy(isTipVisible = true) }
            startRefreshTipTimer(latestMessageMillis + 120000 - currentMillis)
            delay(50)
            uiEventFlow.emit(ScrollToBottomEvent)
        }
    }

    /**
     * 刷新会话任务提示进度
     *
     * @param cumNum 非 0 的进行中
     **/
    fun refreshTaskProgress(cumNum: Int) {
        // At 3 or more, hasTask is cleared so later updates use the two-minute dispatcher, tasks
        // are marked read, and each TaskMessage row is changed in place to state 4 with the new
        // count. Values of 1 or 2 update only the count, and 0 or less does nothing. The list is
        // never republished here.
        if (cumNum >= 3) {
            hasTask = false
            launchSafe {
                MessageRepo.markAllTasksRead(targetId)
                messages.value.forEach {
                    val content = it.message.content
                    if (content is TaskMessage) {
                        content.messageTask?.apply {
                            taskState = 4
                            cumulativeNum = cumNum
                        }
                    }
                }
                delay(50)
                uiEventFlow.emit(ScrollToBottomEvent)
            }
        } else if (cumNum > 0) {
            launchSafe {
                messages.value.forEach {
                    val content = it.message.content
                    if (content is TaskMessage) {
                        content.messageTask?.cumulativeNum = cumNum
                    }
                }
                uiEventFlow.emit(ScrollToBottomEvent)
            }
        }
    }

    /**
     * Counts finished send flows, including quick messages and resends.
     */
    private var sendCount = 0

    /**
     * Launched in the application scope so the report can finish after this view model is cleared;
     * skipped when nothing was sent.
     */
    fun reportSendIMTimes(){
        if (sendCount <= 0) return
        LiveApplication.appScope.launchIn {
            MessageRepo.reportSendIMTimes(targetId, sendCount)
        }
    }

    /**
     * Held only in memory, so a new view model starts at 0 and checks again.
     */
    private var restrictState = 0 // 0 未限制，1 已经发过消息，2 达到发送消息上限

}
