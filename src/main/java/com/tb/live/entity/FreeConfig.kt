/*
 * Plain pair of a free_min count and an off value.
 */
package com.tb.live.entity

data class FreeConfig(
    val free_min: Int,
    val off: Float,
)
