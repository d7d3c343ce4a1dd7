/*
 * Holds a single integer coin count as an immutable, value-compared data class.
 */
package com.tb.live.entity

data class Coins(
    val coins: Int,
)
