/*
 * Generic wrapper for a total and its items, which default to 0 and an empty list.
 */
package com.tb.live.bean

data class ListBaseBean<T>(
    val total: Int = 0,
    val data: List<T> = emptyList()
)
