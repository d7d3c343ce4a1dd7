package com.tb.live.ext

import com.google.gson.Gson

/**
 * One shared instance, since Gson is thread-safe.
 */
@JvmField
val gson = Gson()

fun toJson2(obj: Any?): String {
    // A null obj serializes to the string "null".
    var json = gson.toJson(obj)
    return json
}
