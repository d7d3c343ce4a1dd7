/*
 * Small number helpers the swipe layout and the bill rows use.
 */
package util

import strings.StringUtils

/** This value held within min..max (min wins if the range is empty). */
fun Int.crop(min: Int, max: Int): Int = Math.max(min, Math.min(this, max))

/** The value as text after the prefix, e.g. 25 and "+" give "+25". */
fun Number.addPrefix(prefix: String): String = StringUtils.concat(this, prefix)
