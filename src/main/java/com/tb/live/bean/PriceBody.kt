/*
 * Wraps one integer price value in a class of its own.
 */
package com.tb.live.bean

data class PriceBody(val price: Int)
