/*
 * Gson TypeToken capturing RongBaseBean<StartChargingEvent> for generic deserialization.
 */
package com.tb.live.im

import com.tb.live.bean.RongBaseBean
import com.tb.live.bean.StartChargingEvent
import com.google.gson.reflect.TypeToken as a_2

class StartChargingEventType : a_2<RongBaseBean<StartChargingEvent>>()
