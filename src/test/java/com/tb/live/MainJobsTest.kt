package com.tb.live

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import com.tb.live.dialog.H5UserGuideDialog
import com.tb.live.dialog.PromptDialog
import com.tb.live.ui.activity.MainActivityLazyProvider
import com.tb.live.ui.activity.StrangeMessageActivity
import com.tb.live.ui.fragment.container.FilterUsersFragment
import com.tb.live.ui.fragment.container.GroupConversationFragment
import com.tb.live.ui.fragment.container.HomeFragmentV3
import com.tb.live.ui.fragment.container.NewUsersFragment
import com.tb.live.ui.fragment.container.StrangeConversationFragment
import com.tb.live.ui.fragment.container.UserListGroupFragment
import com.tb.live.utils.AppStatusManager
import com.tb.live.utils.price.ModifyPriceTipCountdown
import org.junit.Assert.assertFalse
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.tb.live.dialog.ImageOrLevelDialog
import com.tb.live.ui.activity.CallHistoryActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.ui.activity.ConfigActivity
import com.tb.live.ui.activity.MainActivity
import com.tb.live.ui.activity.UserInfoActivity
import com.tb.live.ui.activity.VisitorActivity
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
import org.robolectric.shadows.ShadowToast
import com.tb.live.ui.fragment.container.PrimeUsersFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MainActivity and its tabs. */
class MainJobsTest : LiveTest() {

    /** Logs in, then lets the launcher restore the session and open the main screen. */
    private fun loginAndOpenMain(name: String): MainActivity {
        login(name)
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

    /** A customer visits the profile (IM command 301): with do-not-disturb off, the visitors screen opens and lists them. */
    @Test
    fun visitOpensTheVisitorsScreenWithTheVisitor() {
        val main = loginAndOpenMain("main_visit")
        val guest = backend.seedUsers(1)[0]
        // (no call in progress: a call screen another test left open would count as one)
        LiveApplication.callStatusManager.isInCalling = false
        backend.visit(guest, RongIMClient.getInstance().currentUserId.toInt())
        var next: android.content.Intent? = null
        assertTrue("the visitors screen opens", waitUntil {
            next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == VisitorActivity::class.java.name }
            next != null
        })
        val visitors = Robolectric.buildActivity(VisitorActivity::class.java, next).setup().visible().get()
        assertTrue("the visitor is listed", waitUntil { texts(visitors.window.decorView).contains("User$guest") })
    }

    /** With do-not-disturb switched on from home, a visit shows the visitor's card on the main screen; its Message opens the chat. */
    @Test
    fun visitWithDoNotDisturbShowsTheVisitorCard() {
        val main = loginAndOpenMain("main_visit_card")
        val card = visitorCard(main, backend.seedUsers(1)[0])
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == VisitorActivity::class.java.name })
        card.findViewById<View>(R.id.message)!!.performClick()
        assertEquals(ConversationActivity::class.java.name, nextOf(main)?.component?.className)
    }

    /** Switches do-not-disturb on from home, has [guest] visit, and returns the visitor's card once it shows on [main]. */
    private fun visitorCard(main: MainActivity, guest: Int): View {
        LiveApplication.callStatusManager.isInCalling = false
        (main.fragments[0] as HomeFragmentV3).binding.ivMode.performClick()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.dialog_remind_confirm)!!.performClick()
        assertTrue("do-not-disturb is on", waitUntil { AccountContext.instance!!.account.notDisturb })
        backend.visit(guest, AccountContext.instance!!.account.uid.toInt())
        fun card(v: View): View? = v as? Snackbar.SnackbarLayout
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it)) } }
        assertTrue("the card shows the visitor", waitUntil { card(main.window.decorView)?.let { "User$guest" in texts(it) } == true })
        return card(main.window.decorView)!!
    }

    /** The visitor card's call to a customer the backend reports busy shows "In busy" and takes the loading indicator away. */
    @Test
    fun visitorCardCallToBusyCustomerShowsBusyAndStopsLoading() {
        val main = loginAndOpenMain("main_card_busy")
        // (the stand-in's second seeded customer is busy: it refuses the call with 10011)
        val busy = backend.seedUsers(2)[1]
        visitorCard(main, busy).findViewById<View>(R.id.call)!!.performClick()
        assertTrue("the busy toast shows", waitUntil { ShadowToast.getTextOfLatestToast() == "In busy" })
        assertTrue("the loading indicator is gone", waitUntil { main.loadingBinding.root.parent == null })
        assertTrue(backend.requestsTo("/rtc/a_asq/").any { "$busy" in it.body })
    }

    /** Call income that reaches a new level shows the level-up dialog over the main screen (IM command 2). */
    @Test
    fun levelRiseShowsTheUpgradeDialog() {
        loginAndOpenMain("main_level")
        backend.addIncome(AccountContext.instance!!.account.uid.toInt(), "rtc", 2000, backend.seedUsers(1)[0])
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is ImageOrLevelDialog })
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    /** Call history with no calls: the empty state's button closes it and shows the Home tab. */
    @Test
    fun emptyCallHistoryButtonLeadsHome() {
        val main = loginAndOpenMain("main_history_home")
        main.findViewById<View>(R.id.main_message_layout)!!.performClick()
        (main.fragments[1] as MessageFragmentV2).binding.callHistoryLayout.performClick()
        val history = Robolectric.buildActivity(CallHistoryActivity::class.java, nextOf(main)).setup().visible().get()
        val button = { history.findViewById<View>(R.id.actionBtn)!! }
        assertTrue("the empty state shows", waitUntil { button().isShown })
        button().performClick()
        assertTrue("the history closes", waitUntil(50) { history.isFinishing })
        assertEquals(0, main.binding.mainViewPager.currentItem)
        assertTrue(main.binding.mainHomeBtn.isChecked)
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
            assertTrue("latest dialog ${ShadowDialog.getLatestDialog()}, version checks ${backend.requestsTo("/set/ver/").size}", ShadowDialog.getLatestDialog() is AppUpdateDialog)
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

    /** A second IM user, [customer], connected to the in-process IM server. */
    private fun imClient(customer: String): RongIMClient = RongInProcessServer.newClient().also {
        it.connectClient(customer, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {}
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {}
            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {}
        })
    }

    /** Home's prime list pages on scrolling to its end and goes back to page 1 on pull-to-refresh. */
    @Test
    fun primeListPagesOnScrollAndRefreshes() {
        backend.seedUsers(25)
        val main = loginAndOpenMain("main_paging")
        val prime = { primeList(main)!! }
        waitUntil(50, 80) { (primeList(main)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(10, prime().adapter.itemCount)
        // Scrolling to the end of the list asks for the next page, which is added below.
        prime().binding.listRV.smoothScrollBy(0, 100_000)
        waitUntil(50, 80) { prime().adapter.itemCount > 10 }
        assertEquals(20, prime().adapter.itemCount)
        // Pull-to-refresh (the listener the fragment set) loads page 1 again.
        pullToRefresh(prime().binding.swipeRefresh)
        waitUntil(50, 80) { prime().adapter.itemCount == 10 }
        assertEquals(10, prime().adapter.itemCount)
    }

    /** A customer who turns on do-not-disturb loses the call button on home's next refresh. */
    @Test
    fun primeListRefreshHidesTheCallButtonOfACustomerInDoNotDisturb() {
        backend.seedUsers(3)
        val main = loginAndOpenMain("main_dnd_row")
        val prime = { primeList(main)!! }
        waitUntil(50, 80) { (primeList(main)?.adapter?.itemCount ?: 0) > 0 }
        val call = { prime().binding.listRV.getChildAt(0).findViewById<View>(R.id.call)!! }
        assertEquals(View.VISIBLE, call().visibility)
        backend.setNotDisturb(prime().adapter.currentList[0].uid.toInt(), true)
        pullToRefresh(prime().binding.swipeRefresh)
        waitUntil(50, 80) { call().visibility != View.VISIBLE }
        assertEquals(View.GONE, call().visibility)
    }

    /** The user-list tab shows the level groups: All lists the users, a locked level shows the lock, Intimate asks its filter. */
    @Test
    fun userListTabFiltersByLevelGroup() {
        backend.seedUsers(3)
        val main = loginAndOpenMain("main_filter")
        val home = main.fragments[0] as HomeFragmentV3
        home.binding.tvUserList.performClick()
        val group = { home.childFragmentManager.fragments.filterIsInstance<UserListGroupFragment>().firstOrNull() }
        val tabs = listOf("All", "Intimate", "\uD83D\uDD12New")
        waitUntil(50, 200) { group()?.binding?.levelFlow?.let { texts(it).containsAll(tabs) } == true }
        assertEquals(1, home.binding.viewPager2.currentItem)
        val strip = group()!!.binding.levelFlow
        // A new account's traffic level (C) locks "New" and the higher levels: their tabs carry the lock.
        assertTrue(texts(strip).toString(), texts(strip).containsAll(tabs))
        val pages = { group()!!.childFragmentManager.fragments }
        // "All" is the new-users list.
        waitUntil(50, 80) { (pages().filterIsInstance<NewUsersFragment>().firstOrNull()?.adapter?.itemCount ?: 0) > 0 }
        assertTrue(pages().filterIsInstance<NewUsersFragment>().map { "${it.page}:${it.adapter.itemCount}:${it.isAdded}" }.toString() + backend.requestsTo("/app/account/a_gus_info/").size,
            pages().filterIsInstance<NewUsersFragment>().first().adapter.itemCount > 0)
        // The locked "New" page shows the lock instead of a list.
        strip.getChildAt(2).performClick()
        waitUntil(50, 80) { group()!!.binding.viewPagerUserGroup.currentItem == 2 }
        val locked = pages().filterIsInstance<FilterUsersFragment>().first { it.arguments?.getString("type") == "new" }
        assertEquals(View.VISIBLE, locked.binding.homeLock.visibility)
        assertTrue(texts(locked.binding.homeLock).isNotEmpty())
        // "Intimate" is open: its page loads from the intimacy filter (no intimate users yet: empty).
        val before = backend.requestsTo("/app/account/a_gus_info_intimacy_filter/").size
        strip.getChildAt(1).performClick()
        waitUntil(50, 80) { backend.requestsTo("/app/account/a_gus_info_intimacy_filter/").size > before }
        val intimate = { pages().filterIsInstance<FilterUsersFragment>().first { it.arguments?.getString("type") == "intimate" } }
        waitUntil(50, 80) { intimate().binding.emptyLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, intimate().binding.emptyLayout.visibility)
    }

    /** A customer the anchor never wrote to shows under strangers, with the unread count; the row opens the chat. */
    @Test
    fun strangerMessagesListInStrangersScreen() {
        val customer = backend.seedUsers(1).first().toString()
        val main = loginAndOpenMain("main_strange")
        val anchor = AccountContext.instance!!.account.uid.toString()
        imClient(customer).sendMessage(Message.obtain(anchor, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi stranger")), null, null, null)
        main.findViewById<View>(R.id.main_message_layout)!!.performClick()
        (main.fragments[1] as MessageFragmentV2).binding.strangerMessageLayout.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(StrangeMessageActivity::class.java.name, next.component?.className)
        val strange = Robolectric.buildActivity(StrangeMessageActivity::class.java, next).setup().visible().get()
        val list = { strange.supportFragmentManager.fragments.filterIsInstance<StrangeConversationFragment>().first().binding.rv }
        val row = { list().takeIf { it.childCount > 0 }?.getChildAt(0) }
        waitUntil(50, 80) { row()?.let { texts(it).containsAll(listOf("hi stranger", "1")) } == true }
        assertTrue(texts(row()!!).containsAll(listOf("hi stranger", "1")))
        row()!!.findViewById<View>(R.id.tv_main_container)!!.performClick()
        waitUntil(50, 80) { shadowOf(strange).peekNextStartedActivity() != null }
        assertEquals(ConversationActivity::class.java.name, shadowOf(strange).nextStartedActivity.component?.className)
    }

    /** A message to a group the anchor is in shows in the groups tab with its unread count. */
    @Test
    fun groupMessagesListInGroupsTab() {
        val customer = backend.seedUsers(1).first()
        val main = loginAndOpenMain("main_groups")
        val anchor = AccountContext.instance!!.account.uid.toInt()
        val groupId = backend.createGroup(customer, "Fans club", listOf(customer, anchor))
        listOf(customer, anchor).forEach { RongInProcessServer.addGroupMember(groupId, it.toString()) }
        val client = imClient(customer.toString())
        repeat(2) { client.sendMessage(Message.obtain(groupId, Conversation.ConversationType.GROUP, TextMessage.obtain("group hello $it")), null, null, null) }
        main.findViewById<View>(R.id.main_message_layout)!!.performClick()
        val messages = main.fragments[1] as MessageFragmentV2
        messages.binding.groups.performClick()
        assertEquals(1, messages.binding.viewPager2.currentItem)
        val groups = { messages.childFragmentManager.fragments.filterIsInstance<GroupConversationFragment>().firstOrNull() }
        val row = { groups()?.binding?.rv?.takeIf { it.childCount > 0 }?.getChildAt(0) }
        waitUntil(50, 80) { row()?.let { texts(it).containsAll(listOf("Fans club", "2")) && texts(it).any { t -> "group hello 1" in t } } == true }
        assertTrue(texts(row()!!).containsAll(listOf("Fans club", "2")))
        assertTrue(texts(row()!!).any { "group hello 1" in it })
    }

    /** When the modify-price countdown ends the price prompt shows; confirming sends the picked price. */
    @Test
    fun priceCountdownShowsModifyPricePrompt() {
        val main = loginAndOpenMain("main_price")
        try {
            // A level upgrade to 3 starts the 30-minute countdown.
            ModifyPriceTipCountdown.onLevelUpgrade("3")
            waitUntil(60_000, 40) { ShadowDialog.getLatestDialog() is PromptDialog }
        } finally {
            ModifyPriceTipCountdown.end()
            ModifyPriceTipCountdown.currentLevel = 0
        }
        val dialog = ShadowDialog.getLatestDialog() as PromptDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.recommend_price)!!.text.isNotBlank())
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        waitUntil(50, 80) { backend.requestsTo("/account/anchor_price_change/").any { it.method == "POST" } }
        assertTrue(backend.requestsTo("/account/anchor_price_change/").any { it.method == "POST" && "price" in it.body })
        assertFalse(dialog.isShowing)
    }

    /** The user guide's button waits out its countdown; then it closes the guide and records it as seen. */
    @Test
    fun userGuideCountsDownThenRecordsItSeen() {
        val main = loginAndOpenMain("main_guide")
        val dialog = H5UserGuideDialog(main, MainActivityLazyProvider(main, 1)).apply { show() }
        val btn = dialog.findViewById<TextView>(R.id.btn)!!
        assertFalse(btn.isEnabled)
        // The countdown runs while the guide has the focus.
        dialog.onWindowFocusChanged(true)
        waitUntil(1000, 10) { btn.isEnabled }
        assertTrue(btn.isEnabled)
        btn.performClick()
        waitUntil(50, 80) { backend.requestsTo("/app/account/anchor_info/").any { "guide" in it.body } }
        assertTrue(backend.requestsTo("/app/account/anchor_info/").any { it.method == "PUT" && "guide" in it.body })
        assertFalse(dialog.isShowing)
    }

    /** Permissions denied for good: the tip offers the app's settings; cancel opens nothing. */
    @Test
    fun deniedPermissionsTipOpensAppSettings() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "main-device")
        AppStatusManager.setStatus(AppStatusManager.Status.NORMAL)
        runCatching { backend.registerAccount("main_perm", "secret12", "main_perm") }
        runBlocking { LiveCore.loginByAccount("main_perm", "secret12") }
        fun denyAll(main: MainActivity) {
            val request = shadowOf(main).lastRequestedPermission
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            waitUntil(50, 20) { ShadowDialog.getLatestDialog()?.isShowing == true }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The actions of the screens started since the last call (the permission requests among them).
        fun started() = generateSequence { shadowOf(main).nextStartedActivity }.map { it.action }.toList()
        denyAll(main)
        started()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.dialog_permission_cancel)!!.performClick()
        assertFalse(Settings.ACTION_APPLICATION_DETAILS_SETTINGS in started())
        main.requestRequiredPermissions()
        denyAll(main)
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.dialog_permission_setting)!!.performClick()
        assertTrue(Settings.ACTION_APPLICATION_DETAILS_SETTINGS in started())
    }
}
