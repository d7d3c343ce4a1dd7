package com.tb.live.viewmodel

internal data class Mark(
    val lastId: Int,
    val data: List<@JvmSuppressWildcards Feed>
) : UiActionBase()
