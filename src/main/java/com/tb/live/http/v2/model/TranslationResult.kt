/*
 * One translated text with its detected source language, listed inside TranslationData.
 */
package com.tb.live.http.v2.model

data class TranslationResult(
	val translatedText: String,
	val detectedSourceLanguage: String
)
