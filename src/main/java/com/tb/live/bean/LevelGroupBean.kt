/*
 * One entry of the home level filter: its label, the level parameter it filters by, and whether
 * it is locked for the current traffic level.
 */
package com.tb.live.bean

data class LevelGroupBean(
    val name: String,
    val param: String,
    val isLock: Boolean
)
