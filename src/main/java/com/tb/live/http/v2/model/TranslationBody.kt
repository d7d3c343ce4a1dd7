/*
 * Pairs query text q with a target value for a translation request.
 */
package com.tb.live.http.v2.model

data class TranslationBody(
    val q: String,
    val target: String)
