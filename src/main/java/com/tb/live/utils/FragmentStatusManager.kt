/*
 * Holds one global, mutable fragment name, null until something assigns it.
 */
package com.tb.live.utils

object FragmentStatusManager {
    var lastStopFragmentName: String? = null
}
