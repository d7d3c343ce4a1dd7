/*
 * Part of the stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served): the
 * remaining names the app calls. m_2 is told of a parsed movie; a_2 is the file cache of parsed
 * movies; o_2 is a pending cache write.
 */
package com.opensource.svgaplayer

import java.io.File
import java.security.MessageDigest

interface m_2 {
    fun b(videoItem: u_2)
    fun onError()
}

object a_2 {
    /** The cache directory, set from the parser's context. */
    private val dir: File
        get() = File(SVGAParser.shareParser().a_3?.cacheDir ?: File(System.getProperty("java.io.tmpdir")), "svga")

    /** The cache key of a source (an MD5 hex of it). */
    @JvmStatic
    fun b(source: String): String =
        MessageDigest.getInstance("MD5").digest(source.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The cache file of a key. */
    @JvmStatic
    fun c(cacheKey: String): File {
        dir.mkdirs()
        return File(dir, "$cacheKey.svga")
    }
}

/** A cache write pending for the key c_2. */
class o_2(val c_2: String)
