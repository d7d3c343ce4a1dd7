/*
 * Gson TypeToken subclass that captures List<String>, so deserialization keeps the element type.
 */
package com.tb.live.db

import com.google.gson.reflect.TypeToken as a_2

class StringListTypeToken : a_2<List<String>>()
