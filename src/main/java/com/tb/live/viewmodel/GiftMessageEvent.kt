/*
 * Gift message event, parameterized with GiftMessage of Gift, declaring no members of its own.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Gift
import com.tb.live.bean.GiftMessage
import com.google.gson.reflect.TypeToken as a_2

class GiftMessageEvent : a_2<GiftMessage<Gift>>()
