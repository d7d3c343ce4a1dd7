/*
 * Stand-in for com.opensource.svgaplayer.SVGAParser (SVGAPlayer-Android, not served by a public
 * registry). It parses nothing: each decode reports an empty SVGAVideoEntity on the main thread,
 * so the caller goes on to show its SVGAImageView. r_2 is the name part of the app calls it by.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.InputStream
import java.net.URL

class SVGAParser {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /** The context set by init. */
    var a_3: Context? = null

    fun init(context: Context) {
        a_3 = context.applicationContext ?: context
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        report(callback)
    }

    /** Decodes an input stream stored under cacheKey. */
    fun f(inputStream: InputStream, cacheKey: String, callback: ParseCompletion?, closeInputStream: Boolean, alias: String?) {
        if (closeInputStream) runCatching { inputStream.close() }
        report(callback)
    }

    private fun report(callback: ParseCompletion?) {
        if (callback == null) return
        Handler(Looper.getMainLooper()).post { callback.onComplete(SVGAVideoEntity()) }
    }

    companion object {
        private val shared = SVGAParser()

        @JvmStatic
        fun shareParser(): SVGAParser = shared

        /** Reports a failed decode of alias to callback on the main thread. */
        @JvmStatic
        fun i(error: Exception, callback: ParseCompletion?, alias: String?) {
            if (callback == null) return
            Handler(Looper.getMainLooper()).post { callback.onError() }
        }
    }
}

typealias r_2 = SVGAParser
