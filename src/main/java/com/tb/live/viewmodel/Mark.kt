/*
 * UI action pairing a list of Share items with an integer lastId.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share

internal data class Mark(
    val lastId: Int,
    val data: List<@JvmSuppressWildcards Share>
) : UiActionBase()
