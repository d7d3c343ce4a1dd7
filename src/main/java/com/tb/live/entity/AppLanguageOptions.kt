/*
 * Holds a fixed, ordered list of five language choices, each a tag with its display label.
 */
package com.tb.live.entity

object AppLanguageOptions {
    val items = listOf(
        AppLanguageOption("en", "🌐 English"),
        AppLanguageOption("hi", "🇮🇳 हिन्दी"),
        AppLanguageOption("bn", "🇧🇩 বাংলা"),
        AppLanguageOption("in", "🇮🇩 Bahasa Indonesia"),
        AppLanguageOption("es", "🇪🇸 Español")
    )
}
