package com.tb.live

import android.Manifest
import android.provider.Settings
import com.tb.live.utils.AppStatusManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.ui.activity.CallHistoryActivity
import com.tb.live.ui.activity.ConfigActivity
import com.tb.live.ui.activity.MainActivity
import com.tb.live.ui.fragment.container.PrimeUsersFragment
import com.tb.live.utils.CallBoostManager
import livebus.CallFlowHolder
import org.robolectric.shadows.ShadowDialog
import com.tb.live.ui.activity.VideoChatActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import android.content.Intent
import android.graphics.Rect
import android.widget.EditText
import cn.jalvilia.beauty.core.JalviliaBeautyManager
import cn.jalvilia.beauty.ui.JalviliaBeautyView
import com.tb.live.ui.activity.VideoPreviewActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/** Video calls. */
class CallJobsTest : LiveTest() {

    /** Logs in and lets the launcher open the main screen. */
    private fun openMain(name: String): MainActivity {
        login(name)
        val config = Robolectric.buildActivity(ConfigActivity::class.java).setup().get()
        waitUntil(50, 80) { shadowOf(config).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(config).nextStartedActivity).setup().visible().get()
    }

    /** The call button of a user card on the home list calls the user: the call screen that waits for the answer. */
    private fun callingOut(name: String): VideoChatActivity {
        val customer = backend.seedUsers(1)[0]
        val main = openMain(name)
        val list = { main.fragments[0].childFragmentManager.fragments.filterIsInstance<PrimeUsersFragment>().firstOrNull()?.binding?.listRV }
        val row = { list()?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { r -> texts(r).contains("User$customer") } } }
        assertTrue("the customer is listed", waitUntil(50, 80) { row() != null })
        row()!!.findViewById<View>(R.id.call)!!.performClick()
        // (the permission request comes first: it names no screen)
        val intent = nextOf(main)
        assertEquals(VideoChatActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(VideoChatActivity::class.java, intent).setup().visible().get()
    }

    /** The call button of a user card on the home list calls the user; the call screen waits, and the customer's answer connects it. */
    @Test
    fun callButtonOnUserCardCallsOutAndConnectsWhenAnswered() {
        val call = callingOut("call_out")
        assertEquals(View.VISIBLE, call.findViewById<View>(R.id.waiting_call_out_hang_up)!!.visibility)

        backend.answerCall(call.viewModel.callInfo.agoraChannel)
        assertTrue("connected", waitUntil { call.findViewById<View>(R.id.video_call_waiting_container)!!.visibility == View.GONE })
    }

    /** The customer turns the call down (IM command 5): the waiting screen closes. */
    @Test
    fun refusedOutgoingCallClosesTheWaitingScreen() {
        val call = callingOut("call_refused")
        backend.refuseCall(call.viewModel.callInfo.agoraChannel)
        assertTrue("the waiting screen closes", waitUntil { call.isFinishing })
    }

    /** A poor last-mile report opens the network test, which probes again and shows the result. */
    @Test
    fun poorNetworkOpensNetworkTestShowingProbeResult() {
        openMain("call_net")
        CallFlowHolder.getPoorNetworkNotificationNumber().postValue(5)
        assertTrue("the network test shows its result", waitUntil {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it).contains("Network 1") } == true
        })
    }

    /** A running call-income boost shows its magnification on the call history. */
    @Test
    fun callBoostShowsOnCallHistory() {
        login("call_boost")
        backend.boostCalls(1.5f, 120)
        val history = Robolectric.buildActivity(CallHistoryActivity::class.java).setup().visible().get()
        CallBoostManager.startRequestCallBoost()
        assertTrue("boost banner", waitUntil(100) { texts(history.window.decorView).any { "1.5" in it } })
    }

    /** A customer's call rings (IM command from the backend), is accepted, runs, is hung up and is listed in the call history. */
    @Test
    fun incomingCallRingsIsAcceptedRunsHangsUpAndIsListed() {
        val uid = login("call_in")
        val customer = backend.seedUsers(1)[0]
        val channel = backend.incomingCall(customer, uid)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue("the call screen is started", waitUntil { app.peekNextStartedActivity() != null })
        val intent = app.nextStartedActivity
        assertEquals(VideoChatActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(VideoChatActivity::class.java, intent).setup().visible()
        val call = controller.get()
        val accept = call.findViewById<View>(R.id.waiting_call_in_accept)!!
        assertEquals(View.VISIBLE, accept.visibility)
        assertTrue(texts(call.window.decorView).any { it.startsWith("User$customer~") })

        accept.performClick()
        // The answer goes to the backend, which starts charging (IM 104): the call view shows and its clock runs.
        assertTrue("call view shown", waitUntil { call.findViewById<View>(R.id.video_call_waiting_container)!!.visibility == View.GONE })
        assertEquals(1, backend.requestsTo("/rtc/a_res/").count { channel in it.body })
        assertTrue("clock runs", waitUntil(1000, 10) { call.viewModel.connectedTime >= 3000 })
        assertTrue(call.findViewById<TextView>(R.id.video_chat_timer)!!.text.isNotEmpty())

        call.findViewById<View>(R.id.video_chat_close)!!.performClick()
        assertTrue("hang-up reported", waitUntil { backend.requestsTo("/rtc/a_hp/").isNotEmpty() })
        assertTrue("call screen closes", waitUntil { call.isFinishing })
        assertTrue(backend.requestsTo("/rtc/a_hp/")[0].body.contains(channel))

        val history = Robolectric.buildActivity(CallHistoryActivity::class.java).setup().visible().get()
        val rv = { history.findViewById<RecyclerView>(R.id.rv)!! }
        assertTrue("the call is listed", waitUntil { (rv().adapter?.itemCount ?: 0) > 0 })
        waitUntil { rv().childCount > 0 }
        assertTrue(texts(rv()).contains("User$customer"))
    }

    /**
     * A match from the backend (IM 21) opens the match call: one left before the customer joins is
     * listed as missed under the Match tab; one the customer joins (charging starts) shows the call
     * instead of the connecting layout, and once hung up is listed with its income.
     */
    @Test
    fun matchCallsOpenAndOnceEndedAreListedUnderMatch() {
        val uid = login("call_match")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun open(name: String): Pair<VideoChatActivity, String> {
            val channel = backend.matchCall(backend.seedUsers(1)[0], uid, name)
            // (after the main screen that a closed call screen opens)
            var intent: Intent? = null
            assertTrue("the match call screen is started", waitUntil {
                intent = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == VideoChatActivity::class.java.name }
                intent != null
            })
            val call = Robolectric.buildActivity(VideoChatActivity::class.java, intent).setup().visible().get()
            assertTrue(call.findViewById<View>(R.id.matchLayout)!!.isShown)
            return call to channel
        }
        val (left, leftChannel) = open("Mia")
        left.onBackPressedDispatcher.onBackPressed()
        assertTrue("the match is left", waitUntil { left.isFinishing })
        assertTrue(backend.requestsTo("/rtc/a_res_match_rtc/").any { leftChannel in it.body })

        val (joined, channel) = open("Noa")
        backend.answerCall(channel)
        assertTrue("the call shows", waitUntil { !joined.findViewById<View>(R.id.matchLayout)!!.isShown && joined.findViewById<View>(R.id.video_chat_close)!!.isShown })
        joined.findViewById<View>(R.id.video_chat_close)!!.performClick()
        assertTrue("hung up", waitUntil { joined.isFinishing })

        val history = Robolectric.buildActivity(CallHistoryActivity::class.java).setup().visible().get()
        history.findViewById<View>(R.id.matchBtn)!!.performClick()
        val rv = { history.supportFragmentManager.fragments.filterIsInstance<com.tb.live.ui.fragment.callhistory.MatchFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv) }
        assertTrue("the matches are listed", waitUntil { (rv()?.childCount ?: 0) > 1 })
        val rows = (0 until 2).map { texts(rv()!!.getChildAt(it)) }
        assertTrue(rows[0].contains("Noa") && rows[0].any { it.startsWith("Call time") })
        assertTrue(rows[1].containsAll(listOf("Mia", history.getString(R.string.match_missed))))
    }

    /** A customer calls, the call screen opens and is accepted: the running call and its channel. */
    private fun runningCall(name: String, beforeAccept: () -> Unit = {}): Pair<VideoChatActivity, String> {
        val uid = login(name)
        val channel = backend.incomingCall(backend.seedUsers(1)[0], uid)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue("the call screen is started", waitUntil { app.peekNextStartedActivity() != null })
        val call = Robolectric.buildActivity(VideoChatActivity::class.java, app.nextStartedActivity).setup().visible().get()
        beforeAccept()
        call.findViewById<View>(R.id.waiting_call_in_accept)!!.performClick()
        assertTrue("connected", waitUntil { call.findViewById<View>(R.id.video_call_container)!!.isShown })
        return call to channel
    }

    /** The running call shows its clock, hang-up and chat input on the screen; a sent text shows in the call's chat. */
    @Test
    fun runningCallShowsItsViewsAndItsChat() {
        val (call, _) = runningCall("call_view")
        for (id in listOf(R.id.video_chat_timer, R.id.video_chat_close, R.id.video_chat_input, R.id.video_chat_send)) {
            val v = call.findViewById<View>(id)!!
            assertTrue(call.resources.getResourceEntryName(id) + " on screen", v.isShown && v.getGlobalVisibleRect(Rect()))
        }
        call.findViewById<EditText>(R.id.video_chat_input)!!.setText("Hi there")
        call.findViewById<View>(R.id.video_chat_send)!!.performClick()
        val chat = call.findViewById<RecyclerView>(R.id.video_chat_recycler_view)!!
        assertTrue("the sent text shows in the call's chat", waitUntil { texts(chat).any { "Hi there" in it } })
    }

    /** With the beauty material ready, the running call's beauty button opens the filter list; a choice sets the beauty filter. */
    @Test
    fun beautyPanelListsFiltersAndAppliesTheChoice() {
        JalviliaBeautyManager.beautyConfig.filterName = null
        val (call, _) = runningCall("call_beauty") { LiveApplication.callStatusManager.faceCachePath = call_material() }
        val button = call.findViewById<View>(R.id.beauty_select)!!
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val panel = call.findViewById<JalviliaBeautyView>(R.id.faceView)!!
        assertTrue(panel.isShown)
        val list = (0 until panel.childCount).map { panel.getChildAt(it) }.filterIsInstance<RecyclerView>().first()
        assertTrue("the filters are listed", waitUntil { texts(list).containsAll(listOf("None", "Serene")) })
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Serene" in texts(it) }.performClick()
        assertEquals("Filter-Serene", JalviliaBeautyManager.beautyConfig.filterName)
    }

    private fun call_material() = RuntimeEnvironment.getApplication().cacheDir.absolutePath + "/AgoraBeautyMaterial/beauty_material_functional"

    /** The backend's 30-second session check closes a running call whose session the backend has ended. */
    @Test
    fun sessionCheckClosesCallEndedAtBackend() {
        val (call, channel) = runningCall("call_check")
        backend.endCallAtBackend(channel)
        assertTrue("the check is asked", waitUntil(1000, 60) { backend.requestsTo("/check_session/").isNotEmpty() })
        assertTrue("the call screen closes", waitUntil(100) { call.isFinishing })
    }

    /** The customer hangs up the running call (IM command 7): the call screen closes. */
    @Test
    fun customerHangUpClosesTheCall() {
        val (call, channel) = runningCall("call_hung_up")
        backend.hangUpCall(channel)
        assertTrue("the call screen closes", waitUntil { call.isFinishing })
    }

    /** The customer's coins run low (IM command 31): the insufficient-balance bar counts down until a top-up (IM command 30) hides it. */
    @Test
    fun lowBalanceBarShowsUntilTopUp() {
        val (call, channel) = runningCall("call_balance")
        val bar = call.findViewById<View>(R.id.clInsufficient)!!
        backend.balanceLow(channel)
        assertTrue("the bar shows", waitUntil(1000, 5) { bar.isShown })
        backend.topUp(channel)
        assertTrue("the bar hides", waitUntil { !bar.isShown })
        waitUntil(1000, 3) { false }
        assertFalse("and stays hidden", bar.isShown)
    }

    /** The customer's side drops (IM command 110) and connects again (IM command 109): the connection flow tells both. */
    @Test
    fun customerConnectionIsTold() {
        val (_, channel) = runningCall("call_link")
        val seen = CopyOnWriteArrayList<Boolean>()
        val job = CoroutineScope(Dispatchers.IO).launch { CallFlowHolder.connectedFlow.collect { seen.add(it) } }
        waitUntil { CallFlowHolder.connectedFlow.subscriptionCount.value > 0 }
        backend.customerConnection(channel, false)
        assertTrue("the drop reached connectedFlow", waitUntil { seen == listOf(false) })
        backend.customerConnection(channel, true)
        assertTrue("the return reached connectedFlow", waitUntil { seen == listOf(false, true) })
        job.cancel()
    }

    /** A video opens in VideoPreviewActivity's player; without a video_url the screen closes. */
    @Test
    fun videoPreviewPlaysTheGivenVideo() {
        login("call_preview")
        val app = RuntimeEnvironment.getApplication()
        val preview = Robolectric.buildActivity(VideoPreviewActivity::class.java,
            Intent(app, VideoPreviewActivity::class.java).putExtra("video_url", backend.baseUrl + "/v/clip.mp4")).setup().visible().get()
        assertFalse(preview.isFinishing)
        assertNotNull(preview.findViewById<androidx.media3.ui.PlayerView>(R.id.pv)!!.player)
        preview.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(preview.isFinishing)
        assertTrue(Robolectric.buildActivity(VideoPreviewActivity::class.java).setup().get().isFinishing)
    }
}
