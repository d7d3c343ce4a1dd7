package com.tb.live.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 余额增加
@Parcelize
data class CmdUserBalanceADD(
    val uid: Int,
) : Parcelable
