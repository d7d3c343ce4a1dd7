/*
 * Bundles a traffic level with its exposure text and the color, theme and badge resources used to
 * display it.
 */
package com.tb.live.entity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class TrafficLevelUiInfo(
    val level: String, //流量等级
    val exposureText: String,
    @ColorRes val backgroundColorRes: Int,
    @ColorRes val themeColorRes: Int,
    @DrawableRes val badgeRes: Int
)
