/*
 * Holds app version data as six required fields without defaults.
 */
package com.tb.live.bean

data class AppVersionInfo(
    val least: Boolean,
    val rule: Int,
    val max: String,
    val fpg: String,
    val less: String,
    val nos: String
)
