/*
 * All four fields default to zero, so Wealth() can be built without arguments.
 */
package com.tb.live.entity

data class Wealth(
    val dollar: Double = 0.0,
    val receivable: Double = 0.0,
    val coins: Int = 0,
    val tax: Int = 0
)
