/*
 * Wraps the TranslationResult list that TranslationResponse carries in its data field.
 */
package com.tb.live.http.v2.model

data class TranslationData(
	val translations: List<TranslationResult>
)
