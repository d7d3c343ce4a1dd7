/*
 * Gson type of a gift message's extra JSON (GiftMessage<Gift>), as VideoChatViewModel.parseGiftMessage
 * reads it.
 */
package com.tb.live.viewmodel

import com.google.gson.reflect.TypeToken
import com.tb.live.bean.Gift
import com.tb.live.bean.GiftMessage

class GiftMessageTypeToken : TypeToken<GiftMessage<Gift>>()
