/*
 * Top-level translation response whose data and error are both nullable, so callers null-check
 * each.
 */
package com.tb.live.http.v2.model

data class TranslationResponse(
	val data: TranslationData?,
	val error: TranslationError?
)
