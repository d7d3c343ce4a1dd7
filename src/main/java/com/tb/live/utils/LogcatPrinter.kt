/*
 * Logcat printer that drops every message until isPrint is set to true.
 */
package com.tb.live.utils

import com.elvishew.xlog.printer.AndroidPrinter

class LogcatPrinter: AndroidPrinter() {
    var isPrint = false

    override fun println(logLevel: Int, tag: String?, msg: String?) {
        if (isPrint) {
            super.println(logLevel, tag, msg)
        }
    }
}
