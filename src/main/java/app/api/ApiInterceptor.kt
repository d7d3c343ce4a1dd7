/*
 * The app's request interceptor under the name the providers use: DispatchInterceptor, whose mode
 * picks the behaviour (1 checks the JSON envelope, 2 adds the device headers).
 */
package app.api

typealias ApiInterceptor = app.http.interceptor.DispatchInterceptor
