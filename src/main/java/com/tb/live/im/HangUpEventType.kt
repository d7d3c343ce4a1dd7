/*
 * Gson TypeToken capturing RongBaseBean<HangUpEvent> for generic deserialization.
 */
package com.tb.live.im

import com.tb.live.bean.HangUpEvent
import com.tb.live.bean.RongBaseBean
import com.google.gson.reflect.TypeToken as a_2

class HangUpEventType : a_2<RongBaseBean<HangUpEvent>>()
