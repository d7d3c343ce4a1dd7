package com.tb.live.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 余额不足1分钟
@Parcelize
data class CmdUserBalanceIn1Min(
    val uid: Int,
    val left_second: Int,
) : Parcelable
