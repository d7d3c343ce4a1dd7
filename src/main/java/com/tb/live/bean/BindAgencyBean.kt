/*
 * Wraps a single mutable code string as a data class.
 */
package com.tb.live.bean

data class BindAgencyBean(var code: String)
