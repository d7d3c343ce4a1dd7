/*
 * Lays out each log entry in xLog's default format, then returns it encrypted by
 * LogFileManager.encrypt, one entry at a time.
 */
package com.tb.live.utils

import com.elvishew.xlog.flattener.DefaultFlattener

class EncryptFlattener : DefaultFlattener() {

    override fun flatten(
        timeMillis: Long,
        logLevel: Int,
        tag: String?,
        message: String?
    ): CharSequence {
        val log = super.flatten(timeMillis, logLevel, tag, message)
        return LogFileManager.encrypt(log.toString())
    }
}
