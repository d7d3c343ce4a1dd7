/*
 * Gson TypeToken capturing RongBaseBean<CallBackEvent> for generic deserialization.
 */
package com.tb.live.im

import com.tb.live.bean.CallBackEvent
import com.tb.live.bean.RongBaseBean
import com.google.gson.reflect.TypeToken as a_2

class CallBackEventType : a_2<RongBaseBean<CallBackEvent>>()
