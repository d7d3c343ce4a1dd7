/*
 * Pairs an optional today AnswerRate with a history list that defaults to empty.
 */
package com.tb.live.bean

data class AnswerBean(
    val today: AnswerRate? = null,
    val history: List<AnswerRate> = emptyList(),
)
