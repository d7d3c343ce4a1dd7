/*
 * Gson TypeToken capturing MatchCall for deserialization.
 */
package com.tb.live.im

import com.tb.live.entity.MatchCall
import com.google.gson.reflect.TypeToken as a_2

class MatchCallType : a_2<MatchCall>()
