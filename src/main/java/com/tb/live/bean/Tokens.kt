/*
 * Immutable pair of a token string and a refresh string, both defaulting to empty.
 */
package com.tb.live.bean

data class Tokens(val token:String = "", val refresh:String = "")
