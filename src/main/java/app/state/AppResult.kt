/*
 * The outcome of an app-update step: the downloaded apk (ApkFile) or the error that stopped it
 * (ErrorResult).
 */
package app.state

sealed class AppResult
