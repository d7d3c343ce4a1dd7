/*
 * Stand-in for com.azhon.appupdate.manager.DownloadManager (AppUpdate by azhon, not served by a
 * public registry): downloads the apk at apkUrl into the app's cache dir on a background thread and
 * reports start, progress, the finished file or the error to the listener on the main thread. It
 * shows no notification and opens no install page.
 */
package com.azhon.appupdate.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.azhon.appupdate.listener.OnDownloadListener
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class DownloadManager private constructor(private val builder: Builder) {

    class Builder(val activity: Activity) {
        internal var apkName: String = "update.apk"
        internal var apkUrl: String = ""
        internal var listener: OnDownloadListener? = null
        /**
         * smallIcon through showBgdToast are kept only by the builder and never read by download,
         * unlike AppUpdate, where these options steer its notification, toasts, forced-upgrade
         * dialog and install step.
         */
        private var smallIcon = 0
        private var forcedUpgrade = false
        private var showNewerToast = false
        private var jumpInstallPage = false
        private var showNotification = false
        private var showBgdToast = false

        fun apkName(name: String): Builder = apply { apkName = name }
        fun apkUrl(url: String): Builder = apply { apkUrl = url }
        fun smallIcon(icon: Int): Builder = apply { smallIcon = icon }
        fun forcedUpgrade(forced: Boolean): Builder = apply { forcedUpgrade = forced }
        fun showNewerToast(show: Boolean): Builder = apply { showNewerToast = show }
        fun jumpInstallPage(jump: Boolean): Builder = apply { jumpInstallPage = jump }
        fun showNotification(show: Boolean): Builder = apply { showNotification = show }
        fun showBgdToast(show: Boolean): Builder = apply { showBgdToast = show }
        fun onDownloadListener(listener: OnDownloadListener): Builder = apply { this.listener = listener }

        fun build(): DownloadManager = DownloadManager(this)
    }

    private val main = Handler(Looper.getMainLooper())

    fun download() {
        val listener = builder.listener
        val target = File(builder.activity.externalCacheDir ?: builder.activity.cacheDir, builder.apkName)
        listener?.let { main.post { it.start() } }
        Thread {
            try {
                val connection = URL(builder.apkUrl).openConnection() as HttpURLConnection
                try {
                    val max = connection.contentLength
                    var done = 0
                    connection.inputStream.use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                val progress = done
                                listener?.let { main.post { it.onProgress(max, progress) } }
                            }
                        }
                    }
                } finally {
                    connection.disconnect()
                }
                listener?.let { main.post { it.onDownloadComplete(target) } }
            } catch (e: Exception) {
                target.delete()
                listener?.let { main.post { it.onError(e) } }
            }
        }.start()
    }
}
