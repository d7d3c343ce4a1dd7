/*
 * Prints a caught exception's stack trace when invoked like a function.
 */
package com.tb.live.ui.activity

/**
 * 错误打印器
 * 打印流收集过程中出现的异常堆栈
 */
private class ErrorLogger {
    suspend operator fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
