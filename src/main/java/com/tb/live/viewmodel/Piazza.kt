/*
 * UI action with the same shape as Mark: an integer lastId plus a list of Share items.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share

internal data class Piazza(
    val lastId: Int,
    val data: List<@JvmSuppressWildcards Share>
) : UiActionBase()
