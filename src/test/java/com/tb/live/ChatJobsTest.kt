package com.tb.live

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.adapter.ConversationAdapter
import com.tb.live.dialog.GifPickerDialog
import com.tb.live.repo.UserRepository
import com.tb.live.im.message.GifMessage
import com.tb.live.repo.SendQuickMsgRepository
import com.tb.live.repo.SensitiveWordRepo
import com.tb.live.dialog.RechargeLinkDialog
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.activity.GroupProfileActivity
import com.tb.live.ui.activity.GroupMuteManagementActivity
import com.tb.live.ui.activity.StrangeMessageActivity
import com.tb.live.utils.AppStatusManager
import io.rong.imlib.RongInProcessServer
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import com.tb.live.repo.GroupRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The chat screen, strangers' messages, groups and the message creators. */
class ChatJobsTest : LiveTest() {

    private fun openChat(targetId: String, type: Conversation.ConversationType): ConversationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConversationActivity::class.java)
            .putExtra("target_id", targetId).putExtra("type_code", type.value)
        return Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().visible().get()
    }

    /** The private chat with [uid], once its peer has loaded (the profile, and the peer id the calls and blocks read). */
    private fun openPeerChat(uid: Any): ConversationActivity =
        openChat(uid.toString(), Conversation.ConversationType.PRIVATE).also { chat ->
            waitUntil(50, 80) { chat.viewModel.stateFlow.value.let { it.targetUser != null && it.peerUid != null } }
        }

    private fun rows(chat: ConversationActivity): List<View> {
        val rv = chat.findViewById<RecyclerView>(R.id.rv)!!
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** A typed text is sent and shows as sent; the peer's reply appears on the same screen. */
    @Test
    fun sendTextAndSeeReply() {
        login("chat_send")
        val customer = backend.seedUsers(1)[0].toString()
        val chat = openChat(customer, Conversation.ConversationType.PRIVATE)
        chat.findViewById<EditText>(R.id.et_message)!!.setText("Hi there")
        chat.findViewById<View>(R.id.iv_send)!!.performClick()
        val sent = { rows(chat).firstOrNull { "Hi there" in texts(it) } }
        waitUntil(50, 80) { sent()?.findViewById<View>(R.id.pb_sending)?.visibility == View.GONE }
        assertEquals(View.GONE, sent()!!.findViewById<View>(R.id.pb_sending)!!.visibility)
        assertEquals(View.GONE, sent()!!.findViewById<View>(R.id.iv_resend)!!.visibility)

        RongInProcessServer.newClient().also { it.connectClient(customer, null) }.sendMessage(
            Message.obtain(io.rong.imlib.RongIMClient.getInstance().currentUserId,
                Conversation.ConversationType.PRIVATE, TextMessage.obtain("Hello back")), null, null, null
        )
        waitUntil(50, 80) { rows(chat).any { "Hello back" in texts(it) } }
        assertTrue(rows(chat).any { "Hello back" in texts(it) })
    }

    /** The group's owner mutes a member from the member's avatar; the mute screen lists and relieves it, and mutes all. */
    @Test
    fun ownerMutesGroupMember() {
        val me = login("chat_group")
        val member = backend.seedUsers(1)[0]
        val group = backend.createGroup(me, "Fans", listOf(member))
        RongInProcessServer.addGroupMember(group, me.toString())
        RongInProcessServer.addGroupMember(group, member.toString())
        val chat = openChat(group, Conversation.ConversationType.GROUP)
        RongInProcessServer.newClient().also { it.connectClient(member.toString(), null) }.sendMessage(
            Message.obtain(group, Conversation.ConversationType.GROUP, TextMessage.obtain("hi group")), null, null, null
        )
        val row = { rows(chat).firstOrNull { "hi group" in texts(it) } }
        waitUntil(50, 80) { row() != null && chat.viewModel.isCurrentUserAdmin() }
        row()!!.findViewById<View>(R.id.iv_avatar)!!.performClick()
        clickText(chat.getString(R.string.mute))
        val mute = ShadowDialog.getLatestDialog()!!
        mute.findViewById<View>(R.id.tv_1h)!!.performClick()
        mute.findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitUntil(50, 80) { backend.requestsTo("/im/gag_user/").any { it.method == "POST" } }
        assertTrue(backend.requestsTo("/im/gag_user/").single { it.method == "POST" }.body.let { "$member" in it && "60" in it })

        val intent = Intent(RuntimeEnvironment.getApplication(), GroupMuteManagementActivity::class.java).putExtra("group_id", group)
        val screen = Robolectric.buildActivity(GroupMuteManagementActivity::class.java, intent).setup().visible().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv)!!
        waitUntil(50, 80) { list.childCount == 1 }
        assertTrue(texts(list.getChildAt(0)).contains("UID: $member"))
        // An hour's mute counts down from about 00:59:59 (the backend gives seconds left).
        assertTrue(texts(list.getChildAt(0)).any { Regex("00:5\\d:\\d\\d").matches(it) })
        screen.findViewById<View>(R.id.sw_notification)!!.performClick()
        val muteAll = screen.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.sw_notification)!!
        waitUntil(50, 80) { screen.viewModel.state.value.muteAll && muteAll.isChecked }
        assertTrue(muteAll.isChecked)
        assertTrue(backend.requestsTo("/im/gag_group_list/").any { it.method == "POST" })
        list.getChildAt(0).performClick()
        waitUntil(50, 80) { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickText("Relieve")
        waitUntil(50, 80) { list.childCount == 0 }
        assertEquals(0, list.childCount)
        assertTrue(backend.requestsTo("/im/gag_user/").any { it.method == "DELETE" })
    }

    /** A member muted with no time limit stays listed as unlimited while the mute screen counts down. */
    @Test
    fun unlimitedMuteStaysOnTheMuteScreen() {
        val me = login("chat_gag_unlimited")
        val member = backend.seedUsers(1)[0]
        val group = backend.createGroup(me, "Fans", listOf(member))
        runBlocking { GroupRepository.muteUser(group, member.toString(), 0) }
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupMuteManagementActivity::class.java).putExtra("group_id", group)
        val list = Robolectric.buildActivity(GroupMuteManagementActivity::class.java, intent).setup().visible().get().findViewById<RecyclerView>(R.id.rv)!!
        waitUntil(50, 80) { list.childCount == 1 }
        waitUntil(500, 6) { list.childCount == 0 }
        assertEquals(1, list.childCount)
        assertTrue(texts(list.getChildAt(0)).contains("Unlimited"))
    }

    /** Strangers' messages: a customer the account never wrote to is listed, one it answered is not. */
    @Test
    fun strangeMessagesListOnlyUnanswered() {
        login("chat_strange")
        val me = io.rong.imlib.RongIMClient.getInstance().currentUserId
        val (stranger, answered) = backend.seedUsers(2).map { it.toString() }
        listOf(stranger, answered).forEach { uid ->
            RongInProcessServer.newClient().also { it.connectClient(uid, null) }.sendMessage(
                Message.obtain(me, Conversation.ConversationType.PRIVATE, TextMessage.obtain(if (uid == stranger) "hello stranger" else "hello answered")), null, null, null
            )
        }
        // The chat's profile fetch stores the peer with the flag it read first; let it land before the send.
        val chat = openPeerChat(answered)
        chat.findViewById<EditText>(R.id.et_message)!!.setText("welcome")
        chat.findViewById<View>(R.id.iv_send)!!.performClick()
        waitUntil(50, 80) { chat.viewModel.messagesFlow.value.any { it.data.sentStatus == Message.SentStatus.SENT } }
        // The send marks the peer as written to (UserRepository.updateSentMsg, after the send).
        waitUntil(50, 80) { runBlocking { UserRepository.findUser(answered)?.hasSentMsg } == true }

        val screen = Robolectric.buildActivity(StrangeMessageActivity::class.java).setup().visible().get()
        val list = { screen.findViewById<RecyclerView>(R.id.rv)!! }
        val listed = { (list().adapter as ConversationAdapter).currentList.map { it.conversation.targetId } }
        waitUntil(50, 80) { stranger in listed() }
        assertTrue(stranger in listed())
        assertTrue(answered !in listed())
    }

    private fun peer(uid: String) = RongInProcessServer.newClient().also { it.connectClient(uid, null) }

    /** [uid] writes [text] to the logged-in app. */
    private fun textFrom(uid: String, text: String) = peer(uid).sendMessage(Message.obtain(
        io.rong.imlib.RongIMClient.getInstance().currentUserId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)), null, null, null)

    private fun send(chat: ConversationActivity, text: String) {
        chat.findViewById<EditText>(R.id.et_message)!!.setText(text)
        chat.findViewById<View>(R.id.iv_send)!!.performClick()
    }

    /** Long-pressing a sent text offers copy and recall: copy fills the clipboard, recall takes the row away. */
    @Test
    fun messageActionsCopyAndRecall() {
        login("chat_actions")
        val chat = openChat(backend.seedUsers(1)[0].toString(), Conversation.ConversationType.PRIVATE)
        send(chat, "take this")
        val row = { rows(chat).firstOrNull { "take this" in texts(it) } }
        waitUntil(50, 80) { row()?.findViewById<View>(R.id.pb_sending)?.visibility == View.GONE }
        row()!!.findViewById<View>(R.id.tv_content)!!.performLongClick()
        clickText(chat.getString(R.string.copy))
        val clipboard = chat.getSystemService(ClipboardManager::class.java)!!
        assertEquals("take this", clipboard.primaryClip!!.getItemAt(0).text.toString())
        row()!!.findViewById<View>(R.id.tv_content)!!.performLongClick()
        clickText(chat.getString(R.string.recall_message))
        waitUntil(50, 80) { row() == null }
        assertNull(row())
    }

    /** A received text gets its translation from the translation API. */
    @Test
    fun receivedTextIsTranslated() {
        login("chat_translate")
        val customer = backend.seedUsers(1)[0].toString()
        val chat = openChat(customer, Conversation.ConversationType.PRIVATE)
        textFrom(customer, "привет")
        val translated = { chat.viewModel.messagesFlow.value.firstOrNull { !it.translate.isNullOrEmpty() }?.translate }
        waitUntil(50, 80) { translated() != null }
        assertTrue(translated()!!.startsWith("[en") && translated()!!.endsWith("] привет"))
    }

    /** A customer's gift (a text whose extra names it) shows as presented, with the gift's name and count. */
    @Test
    fun receivedGiftShowsItsNameAndCount() {
        login("chat_gift")
        val customer = backend.seedUsers(1)[0].toString()
        val chat = openChat(customer, Conversation.ConversationType.PRIVATE)
        val gift = TextMessage.obtain("[Gift]").apply { extra = """{"type":"gift","giftName":"Box","giftCount":2}""" }
        peer(customer).sendMessage(Message.obtain(
            io.rong.imlib.RongIMClient.getInstance().currentUserId, Conversation.ConversationType.PRIVATE, gift), null, null, null)
        val shown = "${chat.getString(R.string.presented_to_anchor_label)}\nBox \u00a5x2"
        waitUntil(50, 80) { rows(chat).any { shown in texts(it) } }
        assertTrue(rows(chat).flatMap { texts(it) }.toString(), rows(chat).any { shown in texts(it) })
    }

    /** A text the peer's blacklist rejects stays failed in the history; once unblocked, resending sends it. */
    @Test
    fun failedTextIsResent() {
        val me = login("chat_resend").toString()
        val customer = backend.seedUsers(1)[0].toString()
        val other = peer(customer)
        other.addToBlacklist(me, null)
        val first = openChat(customer, Conversation.ConversationType.PRIVATE)
        send(first, "are you there")
        waitUntil(50, 20) { false }
        val chat = openChat(customer, Conversation.ConversationType.PRIVATE)
        val row = { rows(chat).firstOrNull { "are you there" in texts(it) } }
        waitUntil(50, 80) { row()?.findViewById<View>(R.id.iv_resend)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, row()!!.findViewById<View>(R.id.iv_resend)!!.visibility)
        other.removeFromBlacklist(me, null)
        row()!!.findViewById<View>(R.id.iv_resend)!!.performClick()
        val resent = { chat.viewModel.messagesFlow.value.map { it.data }.firstOrNull { (it.content as? TextMessage)?.content == "are you there" } }
        waitUntil(50, 80) { resent()?.sentStatus == Message.SentStatus.SENT }
        assertEquals(Message.SentStatus.SENT, resent()!!.sentStatus)
        // The same row is redrawn as sent: the IM service hands back fresh copies, not the app's object.
        waitUntil(50, 40) { row()?.findViewById<View>(R.id.iv_resend)?.visibility == View.GONE }
        assertEquals(View.GONE, row()!!.findViewById<View>(R.id.iv_resend)!!.visibility)
    }

    /** A picture the peer's blacklist rejects is resent once unblocked, and goes through the upload. */
    @Test
    fun failedPictureIsResentUploaded() {
        val me = login("chat_resend_pic").toString()
        val customer = backend.seedUsers(1)[0].toString()
        val other = peer(customer)
        other.addToBlacklist(me, null)
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "resend.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        openChat(customer, Conversation.ConversationType.PRIVATE).viewModel.sendImageMessage(android.net.Uri.fromFile(file))
        waitUntil(50, 20) { false }
        val chat = openChat(customer, Conversation.ConversationType.PRIVATE)
        val picture = { chat.viewModel.messagesFlow.value.firstOrNull { it.data.content is ImageMessage } }
        waitUntil(50, 80) { picture()?.data?.sentStatus == Message.SentStatus.FAILED }
        other.removeFromBlacklist(me, null)
        chat.viewModel.resendMessage(picture()!!)
        waitUntil(50, 80) { picture()?.data?.sentStatus == Message.SentStatus.SENT }
        assertEquals(Message.SentStatus.SENT, picture()!!.data.sentStatus)
        assertEquals(android.net.Uri.fromFile(file), (picture()!!.data.content as ImageMessage).remoteUri)
    }

    /** The GIF button opens the picker with the backend's GIFs; the picked one is sent as a GIF message. */
    @Test
    fun pickedGifIsSent() {
        login("chat_gif")
        val chat = openChat(backend.seedUsers(1)[0].toString(), Conversation.ConversationType.PRIVATE)
        waitUntil(50, 80) { chat.gifItems.isNotEmpty() }
        chat.findViewById<View>(R.id.iv_gif)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as GifPickerDialog
        val list = picker.findViewById<RecyclerView>(R.id.gifListView)!!
        waitUntil(50, 20) { list.childCount == 2 }
        assertTrue(texts(list).containsAll(listOf("thumbs up", "hello there")))
        list.getChildAt(0).performClick()
        val sent = { chat.viewModel.messagesFlow.value.map { it.data }.firstOrNull { it.content is GifMessage } }
        waitUntil(50, 80) { sent()?.sentStatus == Message.SentStatus.SENT }
        assertEquals("thumbs up", (sent()!!.content as GifMessage).gifName)
    }

    /** The change-greetings button shows three of the backend's greetings; tapping one sends it. */
    @Test
    fun quickGreetingIsSent() {
        login("chat_quick")
        val chat = openChat(backend.seedUsers(1)[0].toString(), Conversation.ConversationType.PRIVATE)
        waitUntil(50, 80) { SendQuickMsgRepository.quickMessages.value.size >= 3 }
        chat.findViewById<View>(R.id.ivChangeQuickText)!!.performClick()
        val quick = chat.findViewById<RecyclerView>(R.id.rvQuick)!!
        waitUntil(50, 80) { quick.childCount == 3 }
        val greeting = texts(quick.getChildAt(0)).single()
        assertTrue(greeting in listOf("Hi, how are you?", "Nice to meet you", "Are you free for a video chat?", "Good morning!"))
        quick.getChildAt(0).performClick()
        val sent = { chat.viewModel.messagesFlow.value.map { it.data }.firstOrNull { (it.content as? TextMessage)?.content == greeting } }
        waitUntil(50, 80) { sent()?.sentStatus == Message.SentStatus.SENT }
        assertEquals(Message.SentStatus.SENT, sent()!!.sentStatus)
    }

    /** A text with a ban word goes out masked, and the masking is reported to the backend. */
    @Test
    fun banWordIsMaskedAndReported() {
        login("chat_words")
        runBlocking { SensitiveWordRepo.refreshSensitiveWords() }
        val chat = openChat(backend.seedUsers(1)[0].toString(), Conversation.ConversationType.PRIVATE)
        send(chat, "add me on whatsapp")
        val sent = { chat.viewModel.messagesFlow.value.map { it.data }.firstOrNull { it.content is TextMessage } }
        waitUntil(50, 80) { sent()?.sentStatus == Message.SentStatus.SENT }
        assertEquals("add me on ********", (sent()!!.content as TextMessage).content)
        waitUntil(50, 80) { backend.requestsTo("/app/ban_word_record/save/").isNotEmpty() }
        assertTrue(backend.requestsTo("/app/ban_word_record/save/").single().body.contains("whatsapp"))
    }

    /** The recharge-link button opens the dialog with the backend's terms; sending binds a link for the peer. */
    @Test
    fun rechargeLinkIsSent() {
        login("chat_recharge")
        val customer = backend.seedUsers(1)[0].toString()
        val chat = openPeerChat(customer)
        chat.findViewById<View>(R.id.ll_recharge)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as RechargeLinkDialog
        waitUntil(50, 80) { dialog.binding.tvSend.isEnabled && texts(dialog.binding.root).contains("You get 10% of the recharge") }
        assertTrue(texts(dialog.binding.root).toString(), texts(dialog.binding.root).contains("You get 10% of the recharge"))
        dialog.binding.tvSend.performClick()
        waitUntil(50, 80) { !dialog.isShowing }
        assertTrue(backend.requestsTo("/account/a_e_v_link/").single { it.method == "POST" }.body.contains(customer))
    }

    /** A peer in do-not-disturb mode: the call button only warns. */
    @Test
    fun notDisturbPeerBlocksCall() {
        login("chat_disturb")
        val customer = backend.seedUsers(1)[0]
        backend.setNotDisturb(customer, true)
        val chat = openPeerChat(customer)
        chat.findViewById<View>(R.id.iv_video)!!.performClick()
        assertEquals(chat.getString(R.string.label_user_disturb_warn), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(chat).nextStartedActivity)
    }

    /** The chat's Video button calls the peer: the call screen opens, waiting for them. */
    @Test
    fun videoButtonCallsThePeer() {
        login("chat_call")
        val customer = backend.seedUsers(1)[0]
        val chat = openPeerChat(customer)
        chat.findViewById<View>(R.id.iv_video)!!.performClick()
        assertEquals(com.tb.live.ui.activity.VideoChatActivity::class.java.name, nextOf(chat)?.component?.className)
        assertTrue(backend.requestsTo("/rtc/a_asq/").any { "$customer" in it.body })
    }

    /** The chat's Video button to a busy customer shows "In busy", to an offline one the backend's message. */
    @Test
    fun videoButtonShowsTheBackendsRefusal() {
        login("chat_refused")
        val (_, busy, offline) = backend.seedUsers(3)
        for ((customer, shown) in listOf(busy to "In busy", offline to "The user is offline")) {
            val chat = openPeerChat(customer)
            chat.findViewById<View>(R.id.iv_video)!!.performClick()
            assertTrue(shown, waitUntil { ShadowToast.getTextOfLatestToast() == shown })
        }
    }

    /** The chat's menu blocks the peer, then offers and does the unblock, each with its toast. */
    @Test
    fun chatMenuBlocksThenUnblocks() {
        login("chat_block")
        val customer = backend.seedUsers(1)[0]
        val chat = openPeerChat(customer)
        for ((label, toast) in listOf("Black" to "Blocked successfully", "Cancel black" to "Cancel block successfully")) {
            chat.findViewById<View>(R.id.iv_report)!!.performClick()
            val black = ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.dialog_black)!!
            assertEquals(label, black.text.toString())
            black.performClick()
            assertTrue(toast, waitUntil { ShadowToast.getTextOfLatestToast() == toast })
        }
        assertTrue(backend.requestsTo("/blk/a_black/").any { it.method == "POST" })
        assertTrue(backend.blocked(AccountContext.instance!!.account.uid.toInt()).isEmpty())
    }

    /**
     * An account at level 0 and traffic level C (set at the stand-in, whose own accounts start at 1)
     * sends 8 texts to a customer who never wrote to it; the ninth is refused with the upgrade toast.
     * A level-1 account's ninth goes out.
     */
    @Test
    fun newAccountsNinthTextIsRefused() {
        val customer = backend.seedUsers(1)[0].toString()
        val refused = "Upgrading level to send more messages"
        for ((name, level) in listOf("chat_limit0" to 0, "chat_limit1" to 1)) {
            val uid = login(name)
            synchronized(backend.store) { backend.store.anchors[uid]!!.newLevel = level }
            login(name)
            ShadowToast.reset()
            val chat = openPeerChat(customer)
            val sent = { chat.viewModel.messagesFlow.value.count { it.data.sentStatus == Message.SentStatus.SENT } }
            // The first eight as the send button hands them on (it takes one tap in 2 s), the ninth by the button.
            for (i in 1..8) {
                chat.viewModel.sendTextMessage("text $i")
                waitUntil(50, 80) { sent() == i }
            }
            send(chat, "text 9")
            waitUntil(50, 80) { sent() == 9 || ShadowToast.getTextOfLatestToast() == refused }
            if (level == 0) {
                assertEquals(refused, ShadowToast.getTextOfLatestToast())
                assertEquals(8, sent())
            } else {
                assertEquals(9, sent())
            }
        }
    }

    /** A group's chat shows the group's name in its header. */
    @Test
    fun groupChatHeaderShowsTheGroupName() {
        val me = login("chat_gname")
        val group = backend.createGroup(me, "Garden", backend.seedUsers(1))
        RongInProcessServer.addGroupMember(group, me.toString())
        val name = openChat(group, Conversation.ConversationType.GROUP).findViewById<TextView>(R.id.tv_name)!!
        assertTrue(waitUntil(50, 80) { name.text.toString() == "Garden" })
    }

    /** The group's profile shows its name, announcement and admins; its mute row opens the mute management. */
    @Test
    fun groupProfileShowsAdminsAndOpensMuting() {
        val me = login("chat_gprofile")
        val group = backend.createGroup(me, "Night owls", backend.seedUsers(1), announcement = "Be kind")
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupProfileActivity::class.java).putExtra("target_id", group)
        val screen = Robolectric.buildActivity(GroupProfileActivity::class.java, intent).setup().visible().get()
        val admins = screen.findViewById<RecyclerView>(R.id.rv_admin)!!
        waitUntil(50, 80) { admins.childCount == 1 }
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Night owls", group, "Be kind")))
        assertEquals(1, admins.childCount)
        screen.findViewById<View>(R.id.ll_mute)!!.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(GroupMuteManagementActivity::class.java.name, next.component?.className)
        assertEquals(group, next.getStringExtra("group_id"))
    }

    /** The chat screen: header on top, the list filling the screen down to the input bar at the bottom; own bubbles at the end, the peer's at the start. */
    @Test
    fun chatScreenArrangement() {
        login("chat_layout")
        val customer = backend.seedUsers(1)[0].toString()
        val chat = openChat(customer, Conversation.ConversationType.PRIVATE)
        textFrom(customer, "from them")
        send(chat, "from me")
        val bubble = { text: String -> rows(chat).firstOrNull { text in texts(it) }?.findViewById<View>(R.id.ll_content) }
        waitUntil(50, 80) { bubble("from them") != null && bubble("from me") != null }
        fun top(id: Int) = IntArray(2).also { chat.findViewById<View>(id)!!.getLocationInWindow(it) }[1]
        fun bottom(id: Int) = top(id) + chat.findViewById<View>(id)!!.height
        val content = android.R.id.content
        assertEquals(top(content), top(R.id.toolbar))
        assertTrue(top(R.id.rv) >= bottom(R.id.toolbar))
        assertEquals(bottom(content), bottom(R.id.mipv))
        assertTrue(chat.findViewById<View>(R.id.rv)!!.height > chat.findViewById<View>(content)!!.height / 2)
        val x = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[0] }
        assertTrue(x(bubble("from me")!!) > x(bubble("from them")!!))
    }

    /** Holding the voice button records; letting go after two seconds sends the recording as a voice message. */
    @Test
    fun heldVoiceIsSent() {
        login("chat_voice")
        val chat = openChat(backend.seedUsers(1)[0].toString(), Conversation.ConversationType.PRIVATE)
        chat.findViewById<View>(R.id.iv_voice)!!.performClick()
        val hold = chat.findViewById<View>(R.id.tv_voice)!!
        assertEquals(View.VISIBLE, hold.visibility)
        hold.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        waitUntil(0, 2) { false }
        // Robolectric's MediaRecorder writes nothing: the test puts the audio in the recorder's file.
        val file = app.audio.AudioRecordManager::class.java.getDeclaredField("audioFile").apply { isAccessible = true }
            .get(app.audio.VoiceTracker.manager) as java.io.File
        file.writeBytes(ByteArray(4096) { 1 })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        hold.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 2000, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0))
        val sent = { chat.viewModel.messagesFlow.value.map { it.data }.firstOrNull { it.content is VoiceMessage } }
        waitUntil(50, 80) { sent()?.sentStatus == Message.SentStatus.SENT }
        assertEquals(Message.SentStatus.SENT, sent()!!.sentStatus)
        assertEquals(2, (sent()!!.content as VoiceMessage).duration)
    }

    /** Clicks the action of that text in the dialog on screen. */
    private fun clickText(text: String) {
        val dialog = ShadowDialog.getLatestDialog()!!
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(dialog.window!!.decorView)!!.performClick()
        waitUntil(50, 10) { false }
    }
}
