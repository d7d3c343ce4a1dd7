/*
 * Stand-in for the private REPLACEMENT_CHARS table of Lottie's (Moshi's) JsonReader, under the
 * obfuscated name CallbackAdapter.escapeJsonStrings reads: for each ASCII char the JSON escape
 * that replaces it inside a quoted string, or null when it is written as is.
 */
package com.airbnb.lottie.parser.moshi

object a_2 {
    @JvmField
    val g: Array<String?> = arrayOfNulls<String>(128).also {
        for (i in 0..0x1f) it[i] = String.format("\\u%04x", i)
        it['"'.code] = "\\\""
        it['\\'.code] = "\\\\"
        it['\t'.code] = "\\t"
        it['\b'.code] = "\\b"
        it['\n'.code] = "\\n"
        it['\r'.code] = "\\r"
        it['\u000c'.code] = "\\f"
    }
}
