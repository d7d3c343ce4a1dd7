/*
 * Pairs a language tag with the label shown for it.
 */
package com.tb.live.entity

data class AppLanguageOption(
    val languageTag: String,
    val displayName: String
)
