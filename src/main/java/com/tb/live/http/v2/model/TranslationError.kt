/*
 * Holds the numeric code and message that TranslationResponse carries as error.
 */
package com.tb.live.http.v2.model

data class TranslationError(
	val code: Int,
	val message: String
)
