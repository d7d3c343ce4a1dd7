/*
 * Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGAPlayer-Android, not served by a
 * public registry): a parsed SVGA movie. The stand-in parses nothing, so an entity has no frames.
 * u_2 is the name part of the app calls it by.
 */
package com.opensource.svgaplayer

class SVGAVideoEntity {
    /** Whether the movie is drawn anti-aliased. */
    var a_3: Boolean = true
}

typealias u_2 = SVGAVideoEntity
