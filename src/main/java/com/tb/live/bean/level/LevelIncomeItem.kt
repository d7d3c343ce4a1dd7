/*
 * Display values for one level row: styled label, weekly diamond earnings with an icon flag,
 * income, and privileges.
 */
package com.tb.live.bean.level

data class LevelIncomeItem(
    val levelTxt: String,
    val levelTxtBg: Int,
    val levelTxtColor: Int,
    val weekDiamondEarningTxt: String,
    val showWeekDiamondEarningIcon:Boolean,
    val estimatedIncomeTxt: String,
    val privilegesTxt: String
)
