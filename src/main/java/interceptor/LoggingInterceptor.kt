/*
 * OkHttp's logging interceptor under the name the providers import.
 */
package interceptor

typealias LoggingInterceptor = okhttp3.logging.HttpLoggingInterceptor
