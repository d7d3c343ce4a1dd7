/*
 * Holds one Int field, czas, with data-class equality, copy and toString.
 */
package com.tb.live.entity

data class OnlineTimeBody(
        val czas: Int,
)
