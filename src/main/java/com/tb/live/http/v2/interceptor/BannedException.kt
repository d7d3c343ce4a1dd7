/*
 * API error where time parses message as a Long (0 when null) and reason defaults data to empty.
 */
package com.tb.live.http.v2.interceptor

class BannedException(code: Int,message:String?,data:String?,val time: Long=message?.toLong() ?: 0,val reason:String =data?:""):ApiException(code,message,data)
