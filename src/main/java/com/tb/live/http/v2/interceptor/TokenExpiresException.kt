/*
 * ApiException subtype that adds no fields, so callers tell it apart by its type alone.
 */
package com.tb.live.http.v2.interceptor

class TokenExpiresException(code:Int,message:String?,data:String?) : ApiException(code,message,data) {
}
