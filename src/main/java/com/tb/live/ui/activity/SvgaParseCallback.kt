/*
 * Gift-animation parse callback for SVGAParser.decodeFromURL: hands the parsed movie to
 * MultiCallback, which plays it on the conversation's SVGA player (kind 0) or the video chat's
 * (any other kind); a parse error is only logged on the video chat.
 */
package com.tb.live.ui.activity

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaParseCallback(private val target: Any, private val kind: Int) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        MultiCallback(target, kind).b(videoItem)
    }

    override fun onError() {
        MultiCallback(target, kind).onError()
    }
}
