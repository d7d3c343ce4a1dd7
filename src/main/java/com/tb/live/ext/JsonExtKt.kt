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

fun Any?.toJson(): String = toJson2(this)

/** The same JSON, called on the value (`x.toJson2()`). */
@JvmName("toJson2Of")
fun Any?.toJson2(): String = toJson2(this)

/**
 * The JSON the IM SDK encodes for this message content; empty for no content.
 */
fun io.rong.imlib.model.MessageContent?.toJsonString(): String =
    this?.encode()?.let { String(it, Charsets.UTF_8) } ?: ""

