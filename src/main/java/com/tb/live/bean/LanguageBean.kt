/*
 * Holds a language name and code plus a mutable isChecked flag; as a plain class, its equality is
 * by identity.
 */
package com.tb.live.bean

class LanguageBean(
    val name: String,
    val code: String = "",
    var isChecked: Boolean = false
)
