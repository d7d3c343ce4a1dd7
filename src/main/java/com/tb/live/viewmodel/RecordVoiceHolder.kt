/*
 * A TypeToken subclass that hands Gson the RecordVoiceCache type.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.RecordVoiceCache

class RecordVoiceHolder:com.google.gson.reflect.TypeToken<RecordVoiceCache>()
