/*
 * Wraps xLog behind per-tag loggers. Logger.init must run once, after LogFileManager.init, because
 * its file printer writes under LOG_FILE_PATH. init also sets up the shared logcat printer, which
 * stays quiet until enabled, creates the default logger and hooks uncaught exceptions. Each
 * instance tags its lines KL-<tag>.
 */
package com.tb.live.utils

import android.content.Context
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.tb.live.BuildConfig
import com.tb.live.ext.AppUtils
import com.elvishew.xlog.Logger as XLogger

class Logger(
    val tag: String
) {

    companion object {

        private lateinit var default: Logger
        private val logcatPrinter = LogcatPrinter()

        operator fun get(classz: Class<*>): Logger {
            // Each call makes a new instance tagged with the simple class name; anonymous classes
            // have an empty simple name, which gives the tag KL-.
            return Logger("${classz.simpleName}")
        }

        fun getDefault(): Logger {
            // Throws UninitializedPropertyAccessException until init has run.
            return default
        }

        fun getLogcatPrinter(): LogcatPrinter {
            return logcatPrinter
        }

        fun init(context: Context) {
            val printers = arrayOf<Printer>(
                getLogcatPrinter(),
                FilePrinter.Builder(LogFileManager.LOG_FILE_PATH).flattener(EncryptFlattener()).build()
            )
            val config = LogConfiguration.Builder()
                .tag("X-LOG")
                .build()
            // Logcat, and the encrypted log files under LogFileManager.LOG_FILE_PATH.
            XLog.init(config, *printers)

            default = Logger("Default")
            // The build header is written only in the process named after the package, so the
            // app's other processes skip it.
            if (context.packageName == AppUtils.getCurrentProcessName()) {
                default.d("----------------------------------------------")
                default.d("appId: ${BuildConfig.APPLICATION_ID}")
                default.d("buildType: ${BuildConfig.BUILD_TYPE}")
                default.d("versionName: ${BuildConfig.VERSION_NAME}")
                default.d("versionCode: ${BuildConfig.VERSION_CODE}")
                default.d("----------------------------------------------")
            }

            // Uncaught exceptions are written to the log, then passed to the previous handler
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { t, e ->
                XLog.e("崩溃日志", e)
                // Chaining keeps the earlier crash behaviour; with no earlier handler, nothing
                // runs after logging.
                previousHandler?.uncaughtException(t, e)
            }
        }
    }

    /**
     * Built per instance, e.g. Logger("Player") logs under KL-Player.
     */
    private val xLogger: XLogger = XLog.tag("KL-$tag").build()

    fun e(msg: String) {
        xLogger.log(LogLevel.ERROR, msg)
    }

    fun e(error: Throwable) {
        xLogger.log(LogLevel.ERROR, error)
    }

    fun d(msg: String) {
        xLogger.log(LogLevel.DEBUG, msg)
    }

    fun i(msg: String) {
        xLogger.log(LogLevel.INFO, msg)
    }

    fun v(msg: String) {
        xLogger.log(LogLevel.VERBOSE, msg)
    }

    fun w(msg: String) {
        xLogger.log(LogLevel.WARN, msg)
    }
}
