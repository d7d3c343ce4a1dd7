package com.tb.live

import android.app.Activity
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import com.tb.live.dialog.DismissCallbackDialog
import com.tb.live.dialog.ModifyPriceDialog
import com.tb.live.dialog.withdraw.SureWithDrawDialog
import com.tb.live.repo.CoinsRatioRepo
import com.tb.live.repo.InviteRepo
import com.tb.live.ui.activity.BillActivity
import com.tb.live.ui.activity.ChatPriceSettingActivity
import com.tb.live.ui.activity.InviteDetailActivity
import com.tb.live.ui.activity.InviteUserActivity
import com.tb.live.ui.activity.LevelActivity
import com.tb.live.ui.activity.MyWalletActivity
import com.tb.live.ui.activity.RankActivity
import com.tb.live.ui.activity.TaskActivity
import com.tb.live.ui.activity.WithdrawHistoryActivity
import com.tb.live.ui.view.WheelView
import com.tb.live.utils.AppStatusManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Wallet, bills, withdrawals, levels, rank, tasks, price and invites. */
class EarningsJobsTest : LiveTest() {

    /** Registers and logs in an anchor; the coin rules come from the backend as the main screen loads them. */
    /** The wallet screens read the coin ratio that the main screen loads after login. */
    override fun login(name: String, coins: Int, invitedBy: Int?): Int =
        super.login(name, coins, invitedBy).also { runBlocking { CoinsRatioRepo.refreshRatio() } }

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().visible().get()

    private fun shown(a: Activity) = texts(a.window.decorView)

    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }.orEmpty()

    /** Wallet: balance and this week's income from the backend; withdrawing the balance after confirming, read back in the history. */
    @Test
    fun walletShowsIncomeAndWithdrawsTheBalance() {
        val uid = login("earn_wallet", coins = 1000)
        backend.addIncome(uid, "rtc", 600, backend.seedUsers(1)[0])
        val wallet = open(MyWalletActivity::class.java)
        waitUntil(50, 80) { shown(wallet).containsAll(listOf("1600", "600")) }
        // Balance (coins and dollars) and the week's total of the statistics.
        assertTrue(shown(wallet).containsAll(listOf("1600", "($1.6)", "Minimum withdrawal: 500 diamonds")))
        assertEquals("600", wallet.findViewById<android.widget.TextView>(R.id.weekly_total_num)!!.text.toString())

        wallet.findViewById<View>(R.id.withdraw_btn)!!.performClick()
        waitUntil(50, 80) { ShadowDialog.getLatestDialog() is SureWithDrawDialog }
        assertTrue(dialogTexts().containsAll(listOf("1600", "$1.6")))
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tvWithDraw)!!.performClick()
        waitUntil(50, 80) { ShadowDialog.getLatestDialog() is DismissCallbackDialog }
        assertEquals(0, backend.coinsOf(uid))
        assertTrue(ShadowDialog.getLatestDialog() is DismissCallbackDialog)
        assertEquals("0", wallet.findViewById<android.widget.TextView>(R.id.income_diamond)!!.text.toString())

        val history = open(WithdrawHistoryActivity::class.java)
        waitUntil(50, 80) { shown(history).contains("1600") }
        assertTrue(shown(history).contains("1600"))
    }

    /** Below the backend's minimum the withdrawal is refused with the app's message and the coins stay. */
    @Test
    fun withdrawingBelowTheMinimumShowsTheRule() {
        val uid = login("earn_wd_min", coins = 300)
        val wallet = open(MyWalletActivity::class.java)
        wallet.findViewById<View>(R.id.withdraw_btn)!!.performClick()
        waitUntil(50, 80) { ShadowDialog.getLatestDialog() is SureWithDrawDialog }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tvWithDraw)!!.performClick()
        waitUntil(50, 80) { ShadowToast.getTextOfLatestToast() == wallet.getString(R.string.withdrawal_limit_500) }
        assertEquals(wallet.getString(R.string.withdrawal_limit_500), ShadowToast.getTextOfLatestToast())
        assertEquals(300, backend.coinsOf(uid))
    }

    /** Bills: each tab lists its category's bills; the list pages on at its end. */
    @Test
    fun billTabsListTheirBillsAndPage() {
        val uid = login("earn_bills")
        val customer = backend.seedUsers(1)[0]
        repeat(22) { backend.addIncome(uid, "rtc", 100 + it, customer) }
        backend.addIncome(uid, "gift", 700, customer, gift = "Rose")
        val bills = open(BillActivity::class.java)
        val list = { bills.findViewById<RecyclerView>(R.id.billListView) }
        waitUntil(50, 80) { (list()?.adapter?.itemCount ?: 0) >= 20 }
        assertTrue(shown(bills).containsAll(listOf("User$customer", "121")))
        list()!!.scrollToPosition(list()!!.adapter!!.itemCount - 1)
        waitUntil(50, 80) { list()!!.adapter!!.itemCount == 22 }
        assertEquals(22, list()!!.adapter!!.itemCount)

        bills.findViewById<TabLayout>(R.id.billTabLayout)!!.getTabAt(1)!!.select()
        waitUntil(50, 80) { shown(bills).contains("700") }
        assertTrue(shown(bills).contains("700"))
    }

    /** Bills: a gift bill's row names the gift and its count. */
    @Test
    fun giftBillRowShowsTheGiftAndItsCount() {
        val uid = login("earn_gift_bill")
        backend.addIncome(uid, "gift", 345, backend.seedUsers(1)[0], gift = "Teddy")
        val bills = open(BillActivity::class.java)
        bills.findViewById<TabLayout>(R.id.billTabLayout)!!.getTabAt(1)!!.select()
        waitUntil(50, 80) { shown(bills).contains("345") }
        // The only row of the screen (no call bills): its caption under the date.
        val caption = bills.findViewById<android.widget.TextView>(R.id.item_coin_from_total_calling)!!
        assertEquals("Teddy x1", caption.text.toString())
    }

    /** Level: the week's income sets the level and the distance to the next; rank: the anchor tops the day's list. */
    @Test
    fun levelAndRankFollowTheWeeksIncome() {
        val uid = login("earn_level")
        backend.addIncome(uid, "rtc", 25000, backend.seedUsers(1)[0])
        // No week data cached by an earlier screen of this run (the screen shows the cache first).
        appcontext.AppContextHolder.weekData = null
        val level = open(LevelActivity::class.java)
        waitUntil(50, 80) { shown(level).contains("15000") }
        // Lv 5 reached (20000 a week), 15000 more to Lv 6; one row per level below the header.
        assertTrue(shown(level).containsAll(listOf("25000 ", "15000", "Distance to Lv.6")))
        assertEquals(9, level.findViewById<RecyclerView>(R.id.level_rv)!!.adapter!!.itemCount)

        val rank = open(RankActivity::class.java)
        waitUntil(50, 80) { shown(rank).contains("earn_level") }
        rank.findViewById<View>(R.id.rbDay)!!.performClick()
        waitUntil(50, 80) { backend.requestsTo("/rw/a_e_d/").any { it.path.isNotEmpty() } && shown(rank).contains("25,000") }
        assertTrue(shown(rank).containsAll(listOf("earn_level", "25,000")))
    }

    /** Traffic level: the profile entry opens the screen, or, while the level is locked, the lock dialog with the reason. */
    @Test
    fun trafficLevelEntryOpensTheScreenOrTheLockDialog() {
        fun profileOf(name: String, lock: Boolean): com.tb.live.ui.activity.MainActivity {
            val uid = backend.registerAccount(name, "secret12", name)
            if (lock) backend.lockTrafficLevel(uid, 3600, "Too many short calls")
            runBlocking { LiveCore.loginByAccount(name, "secret12") }
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.POST_NOTIFICATIONS
            )
            val main = open(com.tb.live.ui.activity.MainActivity::class.java)
            main.findViewById<View>(R.id.llProfile)!!.performClick()
            waitUntil(50, 40) { false }
            return main
        }
        AppStatusManager.setStatus(AppStatusManager.Status.NORMAL)
        val open = profileOf("earn_traffic", lock = false)
        (open.fragments[2] as com.tb.live.ui.fragment.container.ProfileFragment).binding.trafficLevel.getChildAt(0).performClick()
        assertEquals(com.tb.live.ui.activity.TrafficLevelActivity::class.java.name, shadowOf(open).nextStartedActivity?.component?.className)

        val locked = profileOf("earn_traffic_locked", lock = true)
        (locked.fragments[2] as com.tb.live.ui.fragment.container.ProfileFragment).binding.trafficLevel.getChildAt(0).performClick()
        waitUntil(50, 40) { ShadowDialog.getLatestDialog() is com.tb.live.dialog.TrafficLevelLockDialog }
        assertTrue(ShadowDialog.getLatestDialog() is com.tb.live.dialog.TrafficLevelLockDialog)
        assertTrue(dialogTexts().any { "Too many short calls" in it })
    }

    /** Tasks: a reached level-up reward of the new-anchor tab is claimed with "Claim all". */
    @Test
    fun claimAllTakesTheReachedReward() {
        val uid = login("earn_tasks")
        backend.addIncome(uid, "rtc", 2500, backend.seedUsers(1)[0])
        val tasks = open(TaskActivity::class.java)
        waitUntil(50, 80) { shown(tasks).contains("2500/150000") }
        val before = backend.coinsOf(uid)
        tasks.findViewById<View>(R.id.claim_all)!!.performClick()
        waitUntil(50, 80) { backend.coinsOf(uid) > before }
        // Level 2 of the week pays 100 coins.
        assertEquals(before + 100, backend.coinsOf(uid))
        waitUntil(50, 80) { ShadowToast.getTextOfLatestToast() == tasks.getString(R.string.task_tab_all_claimed_success) }
        assertEquals(tasks.getString(R.string.task_tab_all_claimed_success), ShadowToast.getTextOfLatestToast())
    }

    /** Price: from Lv.2 the price is picked within the level's band and stored at the backend. */
    @Test
    fun priceIsChangedWithinTheLevelsBand() {
        val uid = login("earn_price")
        backend.addIncome(uid, "rtc", 2500, backend.seedUsers(1)[0])
        val screen = open(ChatPriceSettingActivity::class.java)
        screen.findViewById<View>(R.id.price_layout)!!.performClick()
        waitUntil(50, 80) { ShadowDialog.getLatestDialog() is ModifyPriceDialog }
        val dialog = ShadowDialog.getLatestDialog() as ModifyPriceDialog
        // Lv.2 allows 300..600 in steps of 100, highest first; drag the wheel one step down.
        val wheel = dialog.findViewById<WheelView>(R.id.wheelView)!!
        val t = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 200f, 0))
        var y = 200f
        while (wheel.getSelectedItemData() == 600 && y > 0) { y -= 5f; wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10f, y, 0)) }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10f, y, 0))
        assertEquals(500, dialog.currentPrice)
        dialog.findViewById<View>(R.id.confirmBtn)!!.performClick()
        waitUntil(50, 80) { shown(screen).contains("500") }
        assertTrue(shown(screen).contains("500"))
        val info = runBlocking { com.tb.live.repo.liveService().getPriceInfo().data!! }
        assertEquals(500, info.nowPrice)
    }

    /** Below Lv.2 the price can't be changed: the app says which level is needed. */
    @Test
    fun priceNeedsTheBackendsMinimumLevel() {
        login("earn_price_low")
        val screen = open(ChatPriceSettingActivity::class.java)
        screen.findViewById<View>(R.id.price_layout)!!.performClick()
        val expected = screen.getString(R.string.modify_price_higher_level_required_toast_tips, 2)
        waitUntil(50, 80) { ShadowToast.getTextOfLatestToast() == expected }
        assertEquals(expected, ShadowToast.getTextOfLatestToast())
    }

    /** Invites: the link, the totals of invited anchors and their list in the detail screen. */
    @Test
    fun inviteShowsLinkTotalsAndInvitedAnchors() {
        val uid = login("earn_inviter")
        val friend = backend.registerAccount("earn_invited", "secret12", "Invited friend", invitedBy = uid)
        backend.addIncome(uid, "invite", 90, friend)
        val invite = open(InviteUserActivity::class.java)
        // As the profile tab does before its invite entry is tapped.
        InviteRepo.queryInviteInfo()
        waitUntil(50, 80) { invite.inviteLink?.endsWith("/invite/$uid") == true && shown(invite).containsAll(listOf("1", "90")) }
        assertTrue(invite.inviteLink!!.endsWith("/invite/$uid"))
        assertEquals("1", invite.binding.tvTotalNumber.text.toString())
        assertEquals("90", invite.binding.tvTotalReward.text.toString())

        invite.binding.llViewDetail.performClick()
        val next = shadowOf(invite).nextStartedActivity
        assertEquals(InviteDetailActivity::class.java.name, next.component?.className)
        val detail = Robolectric.buildActivity(InviteDetailActivity::class.java, next).setup().visible().get()
        waitUntil(50, 80) { shown(detail).contains("Invited friend") }
        assertTrue(shown(detail).contains("Invited friend"))
    }

    /** Task rules: the daily tab's message-rate check opens the response-rate rules, the message task's title the effective-message rules. */
    @Test
    fun taskRuleDialogsOpenFromTheDailyTab() {
        login("earn_rules")
        val tasks = open(TaskActivity::class.java)
        val tabs = tasks.findViewById<TabLayout>(R.id.tab_layout)!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == tasks.getString(R.string.task_tab_daily) }.select()
        // The task rows, in the lists inside the tab pager's own list.
        fun rows(v: View): List<app.task.ui.MultiTaskViewHolder> = if (v !is android.view.ViewGroup) emptyList() else
            (0 until v.childCount).flatMap { i ->
                listOfNotNull((v as? RecyclerView)?.getChildViewHolder(v.getChildAt(i)) as? app.task.ui.MultiTaskViewHolder) + rows(v.getChildAt(i))
            }
        fun <B> row(cls: Class<B>) = rows(tasks.window.decorView).map { it.binding }.filterIsInstance(cls).firstOrNull()
        fun ruleTitle() = (ShadowDialog.getLatestDialog() as? com.tb.live.dialog.RuleDescriptionDialog)?.takeIf { it.isShowing }
            ?.findViewById<android.widget.TextView>(R.id.titleTV)?.text?.toString()

        waitUntil(50, 80) { row(com.tb.live.databinding.ViewHolderMessageRateTaskBinding::class.java) != null }
        row(com.tb.live.databinding.ViewHolderMessageRateTaskBinding::class.java)!!.taskStatus.performClick()
        waitUntil(50, 80) { ruleTitle() != null }
        assertEquals(tasks.getString(R.string.message_response_rate), ruleTitle())
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.gotItBtn)!!.performClick()
        assertEquals(null, ruleTitle())

        waitUntil(50, 80) { row(com.tb.live.databinding.ViewHolderMessageEffectiveTaskBinding::class.java) != null }
        row(com.tb.live.databinding.ViewHolderMessageEffectiveTaskBinding::class.java)!!.taskTitle.performClick()
        waitUntil(50, 40) { ruleTitle() != null }
        assertEquals(tasks.getString(R.string.effective_message_interaction), ruleTitle())
    }
}
