/*
 * Stand-in for com.azhon.appupdate.listener.OnDownloadListener (AppUpdate by azhon, not served):
 * told of a download's start, progress, finished file, error or cancel, under the names the app's
 * listeners use.
 */
package com.azhon.appupdate.listener

import java.io.File

interface OnDownloadListener {
    fun start()
    fun onProgress(max: Int, progress: Int)
    fun onDownloadComplete(file: File)
    fun onError(error: Throwable)
    fun cancel()
}
