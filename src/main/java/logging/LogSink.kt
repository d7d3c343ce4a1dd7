/*
 * Where HTTP log lines go, under the name ActivityCallbacks implements: OkHttp's logging
 * interceptor logger (SingletonFactory hands an ActivityCallbacks to HttpLoggingInterceptor).
 */
package logging

typealias LogSink = okhttp3.logging.HttpLoggingInterceptor.Logger
