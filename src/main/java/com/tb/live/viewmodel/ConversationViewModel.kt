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
import com.tb.live.im.UiMessage
import com.tb.live.im.message.TaskMessage
import com.tb.live.repo.ContributionRepository
import com.tb.live.repo.GroupRepository
import com.tb.live.repo.ChatTaskRepository
import com.tb.live.repo.MessageRepository
import com.tb.live.repo.PrivilegeRepository
import com.tb.live.repo.ReceiveMsgRepository
import com.tb.live.repo.RelationshipRepository
import com.tb.live.repo.SendMsgLowLevelRepository
import com.tb.live.repo.SendQuickMsgRepository
import com.tb.live.repo.TranslationRepository
import com.tb.live.repo.UserRepository
import com.tb.live.repo.UserRepo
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
import io.rong.message.ImageMessage
import io.rong.message.VoiceMessage
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.flow.last
import com.tb.live.ext.applyUserInfo
import com.tb.live.repo.SensitiveWordRepo
import com.tb.live.utils.SensitiveWordFilter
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

    @JvmField
    internal val logger = getLogger()

    /**
     * Uses the default settings, with no replay and no extra buffer, so emit suspends until every
     * active collector takes the event, and an event emitted with no collector is lost.
     */
    internal val uiEventFlow = MutableSharedFlow<ToastEvent>()

    val uiEvent: SharedFlow<ToastEvent> = uiEventFlow.asSharedFlow()

    /**
     * Later updates replace fields through copy: group, peerUid, userRole, rank, mute,
     * unreadStartIndex and isTipVisible.
     */
    internal val uiState = MutableStateFlow(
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
                UserRepository.addToBlacklist(uiState.value.peerUid!!.toLong())
                uiState.update { it.copy(inBlacklist = true) }
                uiEventFlow.emit(ShowBlacklistToast(true))
            },
            { uiEventFlow.emit(ShowToastEvent(it)) })
    }


    /**
     * Ordered oldest first: fetchMoreMessages prepends older pages, and insertMessage appends new
     * rows at the end.
     */
    internal val messages = MutableStateFlow(emptyList<UiMessage>())

    val messagesFlow = messages.asStateFlow()

    /** The message rows as the conversation piece files name them. */
    internal val messageList get() = messages

    internal fun updateMessageList(list: List<UiMessage>) = updateMessages(list)

    /** Profile fetches under way by user id, so each id is fetched by one job at a time. */
    internal val pendingRequests = hashMapOf<String, Job>()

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
                tag.flag != 3 && tag.flag != 1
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
            SendQuickMsgRepository.refreshQuickMessage()
        }

        launchSafe {
            TranslationRepository.loadMemoryCache()
        }

        // The gif panel's items (GifEvent).
        launchSafe {
            loadGifs()
        }
    }

    private fun fetchGroupData() {
        // The stored group's adminList is what mapToUIMessage and isAdminUid use to assign roles.
        launchSafe {
            val group = GroupRepository.fetchGroupInfo(targetId)
            uiState.update { it.copy(title = group.groupName, group = group) }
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
            // The peer's profile: the header's name, the call and recharge-link buttons read it.
            val user = UserRepository.fetchUserSaveToLocal(targetId)
            uiState.update { it.copy(title = user.nickname, targetUser = user) }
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

    /** The voice message whose playback is running; MultiRoleHelper clears it when playback ends. */
    var pendingUiMessage: UiMessage? = null

    /**
     * Chooses the tip dispatcher that updateMessages uses. checkTask sets it, and
     * refreshTaskProgress clears it once progress reaches 3.
     */
    internal var hasTask = false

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

    internal fun isSendable(): Boolean {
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
    internal fun isAdminUid(uid: String): Boolean =
        uiState.value.group?.adminList?.any { it.uid == uid } == true

    /**
     * Checks the logged-in user's uid against the loaded group's admin list.
     */
    fun isCurrentUserAdmin(): Boolean =
        isAdminUid(SessionHolder.current().account.uid)

    fun muteUser(index: Int, time: String) {
        launchSafe {
            // The index and time go to the repository unchanged. The returned Mute is stored in
            // state and also sent as an event.
            val mute = RelationshipRepository.muteUser(targetId, index, time)
            uiState.update { it.copy(mute = mute) }
            uiEventFlow.emit(MuteUserSuccessEvent(mute))
        }
    }

    fun callVideo() {
        launchWithError({
            // The privilege check must return normally before the call goes out; on failure the
            // error branch shows a toast instead. The activity opens the call screen for JumpVideoCall.
            PrivilegeRepository.checkCallPrivilege(uiState.value.peerUid!!)
            uiEventFlow.emit(JumpVideoCall(UserRepo.callOut(uiState.value.peerUid!!.toInt())))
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
                UserRepository.removeFromBlacklist(uiState.value.peerUid!!)
                uiState.update { it.copy(inBlacklist = false) }
                uiEventFlow.emit(ShowBlacklistToast(false))
            },
            { uiEventFlow.emit(ShowToastEvent(it)) })
    }

    internal suspend fun handleSendMessageFlow(flow: Flow<Message>) {
        // catch sits upstream of map, so a failing send or resend is logged and the flow completes
        // without inserting a row. sendCount is incremented once the flow ends, whether or not a
        // message was emitted.
        flow.catch {
            logger.d("Send message failed: ${it.message}")
        }.map {
            mapToUIMessage(it)
        }.collect {
            insertMessage(it)
            SendMsgLowLevelRepository.calcSend(it, targetId)
        }
        sendCount++
    }

    /**
     * 插入消息列表
     *
     * @param message
     */
    fun insertMessage(message: UiMessage) {
        // Matching on messageId decides the action. A new id is appended and handed to
        // translation. A known id is removed when the incoming copy is a recall and replaced in
        // place otherwise, so repeated events for one message update a single row.
        val index = messages.value.indexOfFirst { it.data.messageId == message.data.messageId }
        val config = message.data
        if (index == -1) {
            updateMessages(messages.value + message)
            translationMessage(message)
            logger.d("Insert message: ${config.messageId}")
        } else {
            if (config.isRecall()) {
                removeMessage(message.data.messageId)
            } else {
                replaceMessage(message.data.messageId) { message }
            }
        }
    }

    /**
     * 替换消息
     *
     * @param messageId 消息 id
     * @param callback 回调
     */

    /** Replaces the row with this messageId by callback(row); an unknown id changes nothing. */
    fun updateMessage(messageId: Int, callback: (UiMessage) -> UiMessage) = replaceMessage(messageId, callback)

    private fun replaceMessage(messageId: Int, callback: (UiMessage) -> UiMessage) {
        // Works on a copy so the state flow receives a new list instance. An unknown id returns
        // without touching state, and the callback receives the current row to transform.
        val mutableMessages = messages.value.toMutableList()
        val index = mutableMessages.indexOfFirst { it.data.messageId == messageId }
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
            updateMessages(fetchUiMessage(messages.value.first().data) + messages.value)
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
            it.data.messageId == messageId
        }
        updateMessages(mutableMessages)
        logger.d("Remove message: $messageId")
    }

    /** 获取最新消息 */
    internal suspend fun fetchLatestMessages() {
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
    internal fun handleUnreadMessage() {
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
     * 将 [Message] 集合转换为 [UiMessage] 集合
     *
     * @param anchorMessage 尾部消息
     * @return 消息列表
     */
    internal suspend fun fetchUiMessage(anchorMessage: Message?): List<UiMessage> {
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
     * 将 [Message] 转换为 [UiMessage]
     *
     * @param message 消息
     */
    private suspend fun mapToUIMessage(message: Message): UiMessage {
        val senderUid = message.senderUserId
        // Retrying from the UI comes back through resendMessage (the list's resend action), so it goes
        // through the normal send pipeline.
        return UiMessage(
            data = message
        ).also {
            // Sent messages take the nickname and avatar from the current session. Received ones
            // look up the sender, whose id is asserted non-null, and fall back to empty strings
            // and vipType 0 when the user is not found.
            if (message.messageDirection == Message.MessageDirection.SEND) {
                it.name = SessionHolder.current().account.nickname
                it.avatar = SessionHolder.current().account.avatar
            } else {
                val user = UserRepository.findUserFromCacheAndLocal(senderUid!!)
                it.name = user?.nickname.orEmpty()
                it.avatar = user?.avatar.orEmpty()
                it.vipType = user?.vipType ?: 0
            }
            // For a reply, the quoted user's nickname is looked up separately for the reply
            // header.
            if (message.content is ReferenceMessage) {
                val user =
                    UserRepository.findUserFromCacheAndLocal((message.content as ReferenceMessage).userId)
                it.referName = user?.nickname.orEmpty()
            }
            // In groups, a role is set only when the sender appears in the loaded admin list. In
            // private chats, only received messages get the peer's stored role.
            if (isGroupChat()) {
                uiState.value.group?.adminList
                    ?.find { admin -> admin.uid == senderUid }
                    ?.let { admin -> it.adminType = admin.adminType }
            } else {
                if (message.messageDirection == Message.MessageDirection.RECEIVE) {
                    it.adminType = uiState.value.userRole.orEmpty()
                }
            }
        }
    }

    /**
     * 重发消息
     *
     * @param message 正在发送的消息
     */
    fun resendMessage(message: UiMessage) {
        launchSafe {
            // Wraps the single repository result in a flow so it follows the same catch, map and
            // insert path as new sends.
            handleSendMessageFlow(flow { emit(MessageRepository.resendMessage(message.data)) })
        }
    }

    /**
     * 删除消息
     *
     * @param uiMessage 消息
     */
    fun deleteMessage(uiMessage: UiMessage) {
        launchSafe {
            // Deletes from local storage first and then from the list; the repository takes the id
            // as a Long.
            MessageRepository.deleteLocalMessage(messageId = uiMessage.data.messageId.toLong())
            removeMessage(uiMessage.data.messageId)
        }
    }

    /**
     * 撤回消息
     *
     * @param uiMessage 消息
     */
    fun recallMessage(uiMessage: UiMessage) {
        launchSafe {
            // The result goes through insertMessage, which removes an existing row with the same
            // id when the result is a recall instead of replacing it. The new UiMessage is built
            // without a resend callback.
            val recallMessage =
                MessageRepository.recallMessage(uiMessage.data)
            insertMessage(UiMessage(data = recallMessage))
        }
    }

    /**
     * 低等级用户发送消息限制检查
     *
     * @return 是否限制发送
     */
    internal suspend fun lowLevelRestrictSendCheck(): Boolean {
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
            ReceiveMsgRepository.querySendCount(targetId)
        if (interactedCount > 0) {
            restrictState = 1
            return false
        }

        // Only a user with newLevel 0 and normalized level "C" is limited. The limit defaults to 8
        // when no config is loaded. For example, with a limit of 8 and 8 recorded sends, the send
        // is blocked and restrictState becomes 2; with 7 sends it passes, and the count is queried
        // again on the next send.
        val level = SessionHolder.current().account.newLevel
        val vipLevel = TrafficLevelUiHelper.normalizeLevel(SessionHolder.current().account.showLevel)
        val imLimit = LiveApplication.callStatusManager.imConfig?.send_message_limit ?: 8
        if (level != 0 || vipLevel != "C") return false
        val memoryCount =
            SendMsgLowLevelRepository.querySendCount()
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
    internal suspend fun interceptGifMessage(message: Message): Boolean {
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
            uiEventFlow.emit(ShowGiftAnim(svgaUrl))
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
    fun translationMessage(message: UiMessage) {
        val config = message.data
        val content = config.content
        // Only received text messages are translated.
        if (content !is TextMessage) return
        if (config.messageDirection != Message.MessageDirection.RECEIVE) return
        val originText = content.content
        val senderUid = config.senderUserId
        // The cache key hashes the current language joined to the parsed text, so a language
        // change misses cached entries.
        val normalized = TextParser.parser(originText, false, senderUid).toString()
        val key = TranslationRepository.md5Hex(TranslationRepository.getLanguageCode() + "-" + normalized)
        val translation = TranslationRepository.cache[key] as Translation?
        val translatedInMemory = if (translation != null) {
            TranslationRepository.logger.v("Translate text success for memory: $normalized - ${translation.result}")
            translation.result
        } else {
            null
        }
        // A memory hit assigns the translation synchronously and skips the network call.
        if (translatedInMemory != null) {
            message.translate = translatedInMemory
            return
        }
        // On a miss, the API result is stored in memory and in the persistent store, then assigned
        // to the UiMessage object directly rather than through updateMessages. A null result
        // leaves the row unchanged.
        launchSafe {
            val translatedInApi =
                TranslationRepository.getTranslatedTextInApi(normalized)
                    ?: return@launchSafe
            TranslationRepository.cacheTranslatedTextInMemory(normalized, translatedInApi)
            TranslationRepository.upsertTranslatedText(normalized, translatedInApi)
            message.translate = translatedInApi
        }
    }

    /**
     * 更新消息列表
     *
     * @param list 消息列表
     */
    internal fun updateMessages(list: List<UiMessage>) {
        // Tip rows from earlier passes are stripped before publishing. Non-sendable chats stop
        // here, while sendable ones give a copy of the published list to a dispatcher, which
        // appends a tip and publishes it with messages.update, bypassing this filter.
        val filtered = list.filter { it.data.content !is TaskMessage }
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
            SendMsgLowLevelRepository.deleteSendExceptDate()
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
                uiEventFlow.emit(SendQuick2HeTodayEvent(true, listOf<Int>()))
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
            uiEventFlow.emit(QuickRandomList3(
                quickMessages.toMutableList()
                    .apply { shuffle() }
                    .take(3)
            ))
        } else {
            uiEventFlow.emit(HideFastMsgEvent)
        }
    }

    /** 检测会话任务 **/
    internal suspend fun checkTask() {
        // Returns early for non-sendable chats and on any call after the first. Expired tasks are
        // cleared in a separate coroutine, so this returns once hasTask is set.
        if (!isSendable() || taskChecking) return
        taskChecking = true
        hasTask = ChatTaskRepository.checkCanDoTask(targetId)
        launchSafe {
            ChatTaskRepository.deleteTodoTaskByExceptDate()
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
    internal suspend fun dispatchMessageTaskFromMe(list: ArrayList<UiMessage>) {
        // Needs two rows, neither of them a notification. The latest row must be SENT, and the row
        // before it must come from the peer.
        if (list.size < 2) return
        val latest = list[list.size - 1]
        val last = list[list.size - 2]
        // 处理最后一条消息为红色提示的情况
        if (latest.data.content is InformationNotificationMessage ||
            last.data.content is InformationNotificationMessage
        ) return
        if (latest.data.sentStatus != Message.SentStatus.SENT ||
            last.data.senderUserId == SessionHolder.current().account.uid) return
        // 对方最后一条消息在 2 分钟内，且自己的消息刚在 2 秒内发出
        if (latest.data.sentTime - last.data.sentTime < 120000L &&
            System.currentTimeMillis() - latest.data.sentTime < 2000L
        ) {
            // 需要本地也进行更新标记已读
            ChatTaskRepository.insertToDoTask(latest.data.messageId, targetId)
            // The task carries true, 3 and this target's current task count from MessageRepo.
            val task = MessageTask(
                true,
                3,
                ChatTaskRepository.queryRoundByUser(targetId),
            )
            val taskUiMessage = UiMessage(
                data = Message.obtain(
                    SessionHolder.current().account.uid,
                    Conversation.ConversationType.PRIVATE,
                    TaskMessage.obtain(task))
            )
            list.add(taskUiMessage)
            messages.update { current -> current.filter { it.data.content !is TaskMessage } + taskUiMessage }
            startRefreshTipTimer(3000L)
            // Waits 50 ms after publishing the list before asking the screen to scroll.
            delay(50)
            uiEventFlow.emit(ScrollToBottomEvent)
        }
    }

    /**
     * 跟进最后一条消息展示2分钟提示
     **/
    internal suspend fun dispatchMessageTaskWithin2Min(list: ArrayList<UiMessage>) {
        // 处理最后一条消息为红色提示的情况
        if (list.last().data.content is InformationNotificationMessage) return
        // Example: the last message was sent 30000 ms ago. 30000 < 120000, so the tip shows and
        // the timer gets 120000 - 30000 = 90000 ms, hiding it two minutes after that message.
        val currentMillis = System.currentTimeMillis()
        val latestMessageMillis = list.last().data.sentTime
        if (currentMillis - latestMessageMillis < 120000L) {
            val task = MessageTask(false)
            val taskUiMessage = UiMessage(
                data = Message.obtain(
                    SessionHolder.current().account.uid,
                    Conversation.ConversationType.PRIVATE,
                    TaskMessage.obtain(task)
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
                ChatTaskRepository.deleteTodoTaskByUid(targetId)
                messages.value.forEach {
                    val content = it.data.content
                    if (content is TaskMessage) {
                        // currentCompleteIndex of 3 or more is what TipsViewHolder shows as done.
                        content.messageTask?.apply {
                            currentCompleteIndex = cumNum
                        }
                    }
                }
                delay(50)
                uiEventFlow.emit(ScrollToBottomEvent)
            }
        } else if (cumNum > 0) {
            launchSafe {
                messages.value.forEach {
                    val content = it.data.content
                    if (content is TaskMessage) {
                        content.messageTask?.currentCompleteIndex = cumNum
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
            ChatTaskRepository.completeTask(targetId, sendCount)
        }
    }

    /**
     * Held only in memory, so a new view model starts at 0 and checks again.
     */
    private var restrictState = 0 // 0 未限制，1 已经发过消息，2 达到发送消息上限

    /** The signed-in user as the IM message content carries it. */
    private fun loginUserInfo(): UserInfo = SessionHolder.current().account.let {
        UserInfo(it.uid, it.nickname, Uri.parse(it.avatar))
    }

    /**
     * Sends a text to this conversation and returns the message in its final state. Private chats
     * (except with 10000) have banned words masked first; a failed filter sends the original text.
     */
    inner class SendChatUseCase {
        suspend fun process(originText: String): Message {
            var text = originText
            if (conversationType == Conversation.ConversationType.PRIVATE && targetId != "10000") {
                val words = SensitiveWordRepo.sensitiveWordsFlow.value
                if (words.isNotEmpty()) {
                    text = runCatching {
                        SensitiveWordFilter.replaceSensitiveWordsWithRegex(originText, words) { w, src, dst, found ->
                            ReplaceStringCallback().invoke(w, src, dst, found)
                        }
                    }.getOrDefault(originText)
                }
            }
            val content = TextMessage.obtain(text)
            content.applyUserInfo(loginUserInfo())
            return MessageRepository.sendMessage(Message.obtain(targetId, conversationType, content)).last()
        }
    }

    /** Sends a local image to this conversation and returns the message in its final state. */
    inner class SendImageUseCase {
        suspend fun process(uri: Uri): Message {
            val content = ImageMessage.obtain(uri, false)
            content.applyUserInfo(loginUserInfo())
            return MessageRepository.sendMediaMessage(Message.obtain(targetId, conversationType, content)).last()
        }
    }

    /** Sends a recorded voice clip to this conversation and returns the message in its final state. */
    inner class SendVoiceUseCase {
        suspend fun process(uri: Uri, duration: Int): Message {
            val content = VoiceMessage.obtain(uri, duration)
            content.applyUserInfo(loginUserInfo())
            return MessageRepository.sendMessage(Message.obtain(targetId, conversationType, content), false).last()
        }
    }

    /**
     * Chat screen events that carry a reason; Failed names why an action was refused.
     */
    sealed class UiEvent : ToastEvent() {
        data class Failed(val type: Type) : UiEvent() {
            enum class Type {
                GROUP_NOT_EXIST,
                BLACK_REMOVE_ERROR,
                MESSAGE_REJECTED_BY_BLACKLIST,
                VIDEO_CUSTOMER_REJECT_BLOCK,
                VIDEO_USER_STATUS_BUSY,
                VIDEO_OPENED_DISTURB_MODEL,
                VIDEO_ANCHOR_BUSY,
                VIDEO_OFFLINE,
                VIDEO_NEED_CHECKING,
            }
        }
    }
}
