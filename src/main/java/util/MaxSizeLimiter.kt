/*
 * A removeIf predicate that keeps the first max elements it is asked about and removes every one
 * after them, so a collection is cut down to at most max elements.
 */
package util

import java.util.function.Predicate

class MaxSizeLimiter(private val max: Int) : Predicate<Any?> {
    private var seen = 0

    override fun test(t: Any?): Boolean = ++seen > max
}
