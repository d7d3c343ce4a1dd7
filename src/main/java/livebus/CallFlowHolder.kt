/*
 * The app-wide event flows between the IM/RTC layer and the screens: call and charging events,
 * balance and level updates, hang-ups, connection state, new messages and a few LiveEvents for
 * the network test. The flows are made by ProviderFactory (by index, as LiveDataBus does) when the
 * holder is first used; each slot is both the flow and the Lazy holding it, so callers may write
 * CallFlowHolder.x.emit(..) or CallFlowHolder.x.value.emit(..).
 */
package livebus

import android.content.Intent
import callstate.CallState
import com.tb.live.bean.HangUpEvent
import com.tb.live.bean.Share
import com.tb.live.entity.ChargingHandle
import com.tb.live.entity.CmdUpgradeLevel
import com.tb.live.entity.CmdUserBalanceADD
import com.tb.live.entity.CmdUserBalanceIn1Min
import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A shared flow made by ProviderFactory(index); it is its own Lazy value.
 */
class FlowSlot<T>(index: Int) : Lazy<MutableSharedFlow<T>>, MutableSharedFlow<T> by slotFlow(index) {
    override val value: MutableSharedFlow<T> get() = this
    override fun isInitialized(): Boolean = true
}

@Suppress("UNCHECKED_CAST")
private fun <T> slotFlow(index: Int): MutableSharedFlow<T> = ProviderFactory(index).invoke() as MutableSharedFlow<T>

/** An event of the share-by-tag screen: which kind it is and the intent it carries. */
data class BusEvent(val type: Int, val data: Intent?)

object CallFlowHolder {
    const val SHARE_VALS = 1
    const val AD_ITEM = 2

    /** Call events: incoming calls (CallInfo), call cancels and follow changes. */
    val callFlow = FlowSlot<Any>(0)
    val call = FlowSlot<Any>(1)
    val callStatus = FlowSlot<Any>(2)
    val flow = FlowSlot<BusEvent>(3)

    val callAcceptedFlow = FlowSlot<Boolean>(7)
    val hangUpFlow = FlowSlot<HangUpEvent>(8)
    val connectedFlow = FlowSlot<Boolean>(9)
    val chargingFlow = FlowSlot<ChargingHandle>(10)
    val balanceAddFlow = FlowSlot<CmdUserBalanceADD>(13)
    /** Balance warnings during a call; the video chat screen collects them as balanceFlowState. */
    val balanceIn1MinFlow = FlowSlot<CmdUserBalanceIn1Min>(14)
    val balanceFlowState get() = balanceIn1MinFlow
    val upgradeLevelFlow = FlowSlot<String>(15)
    /** Messages received while the app is in front; the video chat screen reads them as messageFlowState. */
    val newMessageFlow = FlowSlot<Message>(16)
    val messageFlowState get() = newMessageFlow
    val groupMessageFlow = FlowSlot<Message>(17)
    val shareChanged = FlowSlot<Share?>(18)
    val videoChatFlow = FlowSlot<Boolean>(19)
    /** Tab switch requests (the index of the tab to show). */
    val eventFlow = FlowSlot<Int>(20)
    /** Unread counts of the three message tabs. */
    val firstCallFlow = FlowSlot<Int>(1)
    val secondCallFlow = FlowSlot<Int>(2)
    val thirdCallFlow = FlowSlot<Int>(3)

    /** Network test results. */
    val liveEvent: LiveEvent by lazy { ProviderFactory(4).invoke() as LiveEvent }
    private val poorNetworkNotificationNumber: LiveEvent by lazy { ProviderFactory(6).invoke() as LiveEvent }
    /** The first visitor of a visitor command, for the screen that is showing. */
    val visitorLiveData: Lazy<LiveEvent> = lazy { LiveEvent() }

    /** Call history refresh requests; starts at "0". */
    @Suppress("UNCHECKED_CAST")
    val stringEventFlow: MutableStateFlow<String> by lazy { ProviderFactory(11).invoke() as MutableStateFlow<String> }

    /** The same flows under the names the call screens use (callstate.CallStateHolder). */
    val callInfoFlow get() = callFlow
    val callStateFlow get() = callFlow
    val callEventFlow get() = call
    val callStatusFlow get() = callStatus
    val homeStateFlow get() = callStatus
    val userBalanceAdd get() = balanceAddFlow

    /** Where the current call stands; null once it has dropped. */
    val callState = MutableStateFlow<CallState?>(CallState.CONNECTING)

    @JvmName("getCallFlowOf")
    fun getCallFlow() = callFlow
    fun eventFlow() = eventFlow
    fun events() = eventFlow
    @JvmName("getFlowOf")
    fun getFlow() = eventFlow
    fun intEventFlow() = eventFlow
    @JvmName("getNetworkTestQualityOf")
    fun getNetworkTestQuality(): LiveEvent = liveEvent
    @JvmName("getPoorNetworkNotificationNumberOf")
    fun getPoorNetworkNotificationNumber(): LiveEvent = poorNetworkNotificationNumber
}
