package com.tb.live.bean

//个人资料展示标签
data class ProfileTagBean(
    val tags: List<String>?,
    val language: List<String>?
)
