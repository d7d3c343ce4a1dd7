/*
 * Subclassing TypeToken keeps GiftMessage<Gift>'s generic type available for Gson.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Gift
import com.tb.live.bean.GiftMessage

class GiftMessageHolder: com.google.gson.reflect.TypeToken<GiftMessage<Gift>>()
