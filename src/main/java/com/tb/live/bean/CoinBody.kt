/*
 * Holds pg and dp, which default to zero and an empty list when not passed.
 */
package com.tb.live.bean

data class CoinBody(var pg: Int = 0, var dp: List<String> = listOf())
