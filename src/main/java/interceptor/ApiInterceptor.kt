/*
 * The app's request interceptor under the name LiveCore imports: see DispatchInterceptor.
 */
package interceptor

typealias ApiInterceptor = app.http.interceptor.DispatchInterceptor
