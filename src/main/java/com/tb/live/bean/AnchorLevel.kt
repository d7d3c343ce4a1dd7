/*
 * Int annotation restricting anchor levels to S through D, numbered 0 to 4, so 1 is A.
 */
package com.tb.live.bean

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * With SOURCE retention, only compile-time checks such as lint see this.
 */
@IntDef(AnchorLevel.S,AnchorLevel.A,AnchorLevel.B,AnchorLevel.C,AnchorLevel.D)
@Retention(AnnotationRetention.SOURCE)
annotation class AnchorLevel {
    companion object {
        const val S = 0
        const val A = 1
        const val B = 2
        const val C = 3
        const val D = 4
    }
}
