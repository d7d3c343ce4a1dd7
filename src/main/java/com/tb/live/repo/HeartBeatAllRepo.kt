/*
 * A Gson TypeToken subclass that captures the nullable HeartBeatAll type for deserialization.
 */
package com.tb.live.repo

import com.tb.live.entity.HeartBeatAll

class HeartBeatAllRepo : com.google.gson.reflect.TypeToken<HeartBeatAll?>()
