/*
 * Wraps a list of Share items in a single data property.
 */
package com.tb.live.bean

data class BackyardResult(val data: List<Share>)
