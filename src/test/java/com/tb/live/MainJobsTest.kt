package com.tb.live

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.ui.activity.ConfigActivity
import com.tb.live.ui.activity.MainActivity
import com.tb.live.ui.activity.UserInfoActivity
import com.tb.live.dialog.AppUpdateDialog
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.fragment.container.MessageFragmentV2
import com.tb.live.ui.fragment.container.UserConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongInProcessServer
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import com.tb.live.ui.activity.LevelActivity
import com.tb.live.ui.activity.MyWalletActivity
import com.tb.live.ui.activity.TaskActivity
import com.tb.live.ui.fragment.container.ProfileFragment
import org.robolectric.shadows.ShadowDialog
import com.tb.live.ui.fragment.container.PrimeUsersFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Project issue 8: MainActivity and its tabs. */
class MainJobsTest : LiveTest() {

    /** Logs in, then lets the launcher restore the session and open the main screen. */
    private fun loginAndOpenMain(name: String): MainActivity {
        runCatching { backend.registerAccount(name, "secret12", name) }
        runBlocking { LiveCore.loginByAccount(name, "secret12") }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS
        )
        val config = Robolectric.buildActivity(ConfigActivity::class.java).setup().get()
        waitUntil(50, 80) { shadowOf(config).peekNextStartedActivity() != null }
        val next = shadowOf(config).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
    }

    private fun primeList(main: MainActivity): PrimeUsersFragment? =
        main.fragments[0].takeIf { it.isAdded }?.childFragmentManager?.fragments?.filterIsInstance<PrimeUsersFragment>()?.firstOrNull()

    private fun RecyclerView.shownNames(): List<String> = (0 until childCount).mapNotNull {
        getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString()
    }

    /** After login the home tab lists the backend's users; the bottom bar switches the pages. */
    @Test
    fun homeListsSeededUsersAndTabsSwitch() {
        backend.seedUsers(12)
        val main = loginAndOpenMain("main_home")
        waitUntil(50, 80) { (primeList(main)?.binding?.listRV?.childCount ?: 0) > 0 }
        val names = primeList(main)!!.binding.listRV.shownNames()
        assertTrue(names.isNotEmpty() && names.all { it.startsWith("User") })

        main.findViewById<View>(R.id.main_message_layout)!!.performClick()
        waitUntil(50, 80) { main.binding.mainViewPager.currentItem == 1 }
        assertEquals(1, main.binding.mainViewPager.currentItem)
        main.findViewById<View>(R.id.llProfile)!!.performClick()
        waitUntil(50, 80) { main.binding.mainViewPager.currentItem == 2 }
        assertEquals(2, main.binding.mainViewPager.currentItem)
    }

    /** Tapping a user card opens that user's UserInfoActivity. */
    @Test
    fun userCardOpensUserInfo() {
        val uids = backend.seedUsers(3)
        val main = loginAndOpenMain("main_card")
        waitUntil(50, 80) { (primeList(main)?.binding?.listRV?.childCount ?: 0) > 0 }
        val list = primeList(main)!!.binding.listRV
        list.getChildAt(0).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, next.component?.className)
        assertTrue(next.getIntExtra("user_id", -1) in uids || next.extras?.get("user_id") != null)
    }

    /** The profile tab shows the account's data; wallet, level and tasks open their screens, agency asks for a code. */
    @Test
    fun profileShowsAccountAndOpensItsEntries() {
        val main = loginAndOpenMain("main_profile")
        main.findViewById<View>(R.id.llProfile)!!.performClick()
        val profile = main.fragments[2] as ProfileFragment
        val entries = { profile.binding.blockEntrance.findViewById<RecyclerView>(R.id.rv)!! }
        waitUntil(50, 80) { entries().childCount > 0 }
        val shown = texts(profile.binding.root)
        assertTrue(shown.any { it.contains("main_profile") })

        fun opened(click: () -> Unit): String? {
            click()
            waitUntil(50, 80) { shadowOf(main).peekNextStartedActivity() != null }
            return shadowOf(main).nextStartedActivity?.component?.className
        }
        val rv = entries()
        val wallet = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title_tv)!!.text == main.getString(R.string.profile_block_entrance_wallet) }
        assertEquals(MyWalletActivity::class.java.name, opened { wallet.performClick() })
        assertEquals(LevelActivity::class.java.name, opened { profile.binding.myLevel.getChildAt(0).performClick() })
        assertEquals(TaskActivity::class.java.name, opened { profile.binding.myTask.getChildAt(0).performClick() })
        profile.binding.myAgency.getChildAt(0).performClick()
        waitUntil(50, 80) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    /** A customer's message shows in the messages tab with its unread count; the row opens the chat. */
    @Test
    fun messagesListConversationsAndOpenTheChat() {
        val customer = backend.seedUsers(1).first().toString()
        val main = loginAndOpenMain("main_messages")
        val anchor = AccountContext.instance!!.account.uid.toString()
        val client = RongInProcessServer.newClient()
        client.connectClient(customer, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {}
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {}
            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {}
        })
        repeat(2) { client.sendMessage(Message.obtain(anchor, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hello $it")), null, null, null) }

        main.findViewById<View>(R.id.main_message_layout)!!.performClick()
        val messages = main.fragments[1] as MessageFragmentV2
        val users = { messages.childFragmentManager.fragments.filterIsInstance<UserConversationFragment>().firstOrNull() }
        val row = { users()?.binding?.rv?.takeIf { it.childCount > 0 }?.getChildAt(0) }
        // The sender's name arrives after the row itself (fetched from the backend), so wait for both.
        waitUntil(50, 80) { row()?.let { texts(it).containsAll(listOf("hello 1", "User$customer", "2")) } == true }
        // The newest message, the sender's name from the backend and the unread count.
        assertTrue(texts(row()!!).containsAll(listOf("hello 1", "User$customer", "2")))
        assertEquals("2", row()!!.findViewById<TextView>(R.id.tv_unread)!!.text.toString())
        row()!!.findViewById<View>(R.id.tv_main_container)!!.performClick()
        waitUntil(50, 80) { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, next.component?.className)
    }

    /** A newer version at the backend shows the update dialog. */
    @Test
    fun mainShowsUpdateDialog() {
        backend.setAppVersion("1.0.4.0", notes = "Bug fixes")
        try {
            loginAndOpenMain("main_update")
            waitUntil(50, 80) { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(ShadowDialog.getLatestDialog() is AppUpdateDialog)
        } finally {
            backend.setAppVersion("1.0.3.3")
        }
    }

    /** With no update pending, an announcement shows in the announcement dialog. */
    @Test
    fun mainShowsAnnouncementDialog() {
        backend.addAnnouncement("Maintenance tonight", "The service pauses at 2:00")
        loginAndOpenMain("main_notice")
        waitUntil(50, 80) { ShadowDialog.getLatestDialog() is MultiTypeDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is MultiTypeDialog && dialog.isShowing)
        // The announcement dialog shows the text and the button of the first announcement.
        assertTrue(texts(dialog!!.window!!.decorView).containsAll(listOf("The service pauses at 2:00", "OK")))
    }
}
