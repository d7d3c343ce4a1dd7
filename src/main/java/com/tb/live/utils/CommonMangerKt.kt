/*
 * Reports tracking data through the report service from a GlobalScope coroutine, so the caller
 * does not wait. The callback is wired to CallbackAdapter's first handler, and the second handler
 * does nothing.
 */
@file:JvmName("CommonMangerKt")

package com.tb.live.utils

import api.ApiServices
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.tb.live.db.dao.CallbackAdapter

/**
 * 上报埋点数据
 */
fun sensorsData(
        any: Any = Any(),
        callback: () -> Unit = {}
) {
    GlobalScope.launch {
        ApiServices.reportService.value.postBudget(any).enqueue(
                CallbackAdapter({ _, _, _ ->
                    callback()
                }, { _ ->
                })
        )
    }
}

/** The default no-op callback of sensorsData. */
fun unit(): Any = Unit

/** Report failures are dropped. */
@Suppress("UNUSED_PARAMETER")
fun ignoreFailure(error: Throwable): Any = Unit
