package com.tb.live.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 余额更新
@Parcelize
data class CmdUserBalanceUpdate(
    val ts: Long,
    val data: NewLevel,
) : Parcelable
