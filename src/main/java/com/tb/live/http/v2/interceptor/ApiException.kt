/*
 * Base I/O exception for API errors, carrying a numeric code and optional data string.
 */
package com.tb.live.http.v2.interceptor

import java.io.IOException

open class ApiException(val code: Int, message: String?,val data:String?) : IOException(message, null)
