/*
 * Tests the app's IM layer end to end against the in-process IM service. Each test logs in through
 * the shared base, which connects the IM client. A second in-process client then sends a message
 * or the backend books income. The test waits for the effect to reach a view model or a
 * CallFlowHolder flow. Flow tests start a collector on Dispatchers.IO before the trigger and
 * cancel it at the end.
 */
package com.tb.live

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.tb.live.entity.CmdUserBalanceADD
import com.tb.live.viewmodel.MessageViewModel
import com.tb.live.viewmodel.UserConversationViewModel
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongInProcessServer
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import livebus.CallFlowHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/** The app's IM layer against the in-process IM service: login connects it, received messages reach their effects. */
class ImJobsTest : LiveTest() {

    /**
     * waitUntil returns whether the condition came true, so asserting it makes a timeout fail with
     * the given reason instead of failing later without context.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = assertTrue(what, waitUntil(condition = condition))

    /** A second user of the same IM service. */
    private fun peer(userId: String): RongIMClient =
        RongInProcessServer.newClient().also { it.connectClient(userId, null) }

    @Test
    fun textFromSecondUserShowsInConversationListAndUnreadCount() {
        // The view models are created, and the main looper drained, before login, so they already
        // exist when the sync that follows connecting publishes its conversations.
        val made = ViewModelProvider(viewModels, ViewModelProvider.NewInstanceFactory())
        val conversations = made[UserConversationViewModel::class.java]
        val counts = made[MessageViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()
        val uid = login("im_text").toString()
        // Login must have connected the IM client under the account's numeric id as a string.
        assertEquals(uid, RongIMClient.getInstance().currentUserId)
        // The sync after connecting (DataSyncManager) pins the service conversation and tells the lists.
        waitFor("the IM sync after login lists the service conversation") {
            conversations.conversationState.value.conversations.any { it.conversation.targetId == "10000" }
        }
        val customer = backend.seedUsers(1)[0].toString()

        // Addressed to the logged-in user as a private conversation, so on the receiving side the
        // conversation's targetId is the sender's id; the three callbacks are null.
        peer(customer).sendMessage(
            Message.obtain(uid, Conversation.ConversationType.PRIVATE, TextMessage.obtain("Hello there")), null, null, null
        )

        waitFor("the conversation list shows the sender") {
            conversations.conversationState.value.conversations.any { it.conversation.targetId == customer }
        }
        // The list fetches the sender's profile (ConversationAdapter asks for it when the name is empty).
        conversations.conversationState.value.conversations.first { it.conversation.targetId == customer }
            .fetchBasicInfo(com.tb.live.im.BasicInfoType.USER, customer)
        waitFor("the row carries the sender's name") {
            conversations.conversationState.value.conversations.any { it.conversation.targetId == customer && it.name.isNotEmpty() }
        }
        val row = conversations.conversationState.value.conversations.first { it.conversation.targetId == customer }
        assertEquals("User$customer", row.name)
        assertEquals("Hello there", (row.conversation.latestMessage as TextMessage).content)
        // One message was sent, so exactly one unread is expected.
        assertEquals(1, row.conversation.unreadMessageCount)
        // The counts are read only after refresh; both count and state are expected to be 1 for
        // the single unread message.
        counts.refresh()
        assertEquals(1, counts.count.value)
        assertEquals(1, counts.state.value)
    }

    /** Call income that reaches a new level raises the account's level at the backend, which tells the app (IM command 2, UpgradeLevelTask). */
    @Test
    fun bookedIncomeRaisesTheLevelAndTellsTheApp() {
        val uid = login("im_level")
        val level = AtomicReference<String>()
        // The collector starts before the income is booked, so the level emission is not sent
        // before anyone listens.
        val job = CoroutineScope(Dispatchers.IO).launch { CallFlowHolder.upgradeLevelFlow.collect { level.set(it) } }
        // launch returns before collect subscribes; waiting for a subscriber closes that gap.
        waitUntil { CallFlowHolder.upgradeLevelFlow.subscriptionCount.value > 0 }

        backend.addIncome(uid, "rtc", 25000, backend.seedUsers(1)[0])

        waitFor("the new level reached upgradeLevelFlow") { level.get() != null }
        // The level arrives as text, not as a number.
        assertEquals("5", level.get())
        // Cancelling stops the IO collector from outliving the test.
        job.cancel()
    }

    @Test
    fun balanceAddedCommandEmitsOnBalanceFlow() {
        val uid = login("im_cmd").toString()
        val received = AtomicReference<CmdUserBalanceADD>()
        val job = CoroutineScope(Dispatchers.IO).launch { CallFlowHolder.balanceAddFlow.collect { received.set(it) } }
        // A fixed pause instead of a subscriber check gives the collector time to attach before
        // the command is sent.
        Thread.sleep(200)

        // The peer sends as user "10000" in a system conversation; the JSON payload carries the
        // uid that the flow's value must expose.
        peer("10000").sendMessage(
            Message.obtain(uid, Conversation.ConversationType.SYSTEM,
                CommandMessage.obtain("balance", """{"eventType":30,"data":{"uid":200777}}""")), null, null, null
        )

        waitFor("balance added reached balanceAddFlow") { received.get() != null }
        assertEquals(200777, received.get().uid)
        job.cancel()
    }
}
