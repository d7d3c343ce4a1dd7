/*
 * Holds one price level's label, label colors, price text and price icon flag.
 */
package com.tb.live.bean.price

data class LevelPriceItem(

    val levelTxt: String,
    val levelTxtBg: Int,
    val levelTxtColor: Int,
    val priceTxt: String,
    val showPriceIcon: Boolean
)
