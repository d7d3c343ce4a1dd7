package com.tb.live.viewmodel

/**
 * Has the same fields as Mark but is a separate action type.
 */
internal data class Piazza(
    val lastId: Int,
    val data: List<@JvmSuppressWildcards Feed>
) : UiActionBase()
