/*
 * Groups a count and a rate with the list of RuleDescription entries in config; all three must be
 * passed at construction.
 */
package com.tb.live.bean

data class CheckMessageRate(
    val counts: Int,
    val rate: Int,
    val config: List<RuleDescription>
)
