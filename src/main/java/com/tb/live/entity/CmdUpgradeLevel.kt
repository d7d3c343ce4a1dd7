package com.tb.live.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 等级升级数据，实现Parcelable，支持Android组件间数据传递
 */
@Parcelize
data class CmdUpgradeLevel(
    val ts: Long,  // 时间戳
    val data: NewLevel
) : Parcelable
