/*
 * One-shot events of MainViewModel for MainActivity (all PriceEvent2, the type MainEventCollector
 * forwards): a version update to offer, the answer of a call-out and the loaded price info.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.AppVersionInfo
import com.tb.live.bean.CallOutBean
import com.tb.live.bean.PriceInfo
import com.tb.live.bean.UserInfoBean

/** A newer app version whose rule asks to offer the update. */
data class UpdateEvent(val info: AppVersionInfo) : PriceEvent2()

/** The server's answer to calling [user]; null when the call-out gave no session. */
data class CallEvent2(val bean: CallOutBean?, val user: UserInfoBean) : PriceEvent2()

/** The price info, or null when it failed to load. */
data class PriceEvent(val priceInfo: PriceInfo?) : PriceEvent2()
