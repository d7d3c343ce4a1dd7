/*
 * Wraps one shared, lenient Gson that leaves HTML characters unescaped, for converting objects to
 * and from JSON text.
 */
package com.tb.live.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

object GsonHelper {
    private val gson: Gson

    init {
        val builder = GsonBuilder()
        builder.setLenient()
        builder.disableHtmlEscaping()
        gson = builder.create()
    }

    /**
     * Returns null on any parse failure and prints the stack trace; a null json also yields null.
     */
    fun <T> fromJson(json: String?, c: Class<T>): T? {
        return try {
            gson.fromJson(json, c)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Parses into a generic type such as a TypeToken's type; a parse failure throws.
     */
    fun <T> fromJson(json: String?, type: Type): T {
        return gson.fromJson(json, type)
    }

    fun toJson(a: Any): String {
        return gson.toJson(a)
    }
}
