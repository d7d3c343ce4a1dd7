/*
 * Pairs a rule name with an integer value; both are required.
 */
package com.tb.live.bean

data class RankRule(val name: String, val value: Int)
