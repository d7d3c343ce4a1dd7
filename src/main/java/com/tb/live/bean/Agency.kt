package com.tb.live.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

//公会信息
@Parcelize
data class Agency constructor(
    val id:Int,
    val name:String,
    val code:String
):Parcelable
