/*
 * Compile-time Int codes for review states; the values skip 3.
 */
package com.tb.live.bean

object ReviewStatus {
    const val IN_PROGRESS = 0
    const val PASSED = 1
    const val REJECTED = 2
    const val PENDING = 4
}
