/*
 * The app's request interceptor under the name the session client uses: see DispatchInterceptor
 * (2 adds the device headers, 1 checks the JSON envelope).
 */
package app.interceptor

typealias CommonInterceptor = app.http.interceptor.DispatchInterceptor
