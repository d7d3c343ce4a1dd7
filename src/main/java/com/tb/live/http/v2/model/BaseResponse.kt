/*
 * Generic wrapper whose single data field holds the typed response payload.
 */
package com.tb.live.http.v2.model

data class BaseResponse<T>(val data: T)
