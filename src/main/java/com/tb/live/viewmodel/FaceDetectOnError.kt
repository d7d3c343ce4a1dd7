/*
 * Top-level private helper, visible only in this file, that passes a throwable to
 * ErrorReporter.report.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter

private fun faceDetectOnError(e: Throwable) {
    ErrorReporter.report(e)
}
