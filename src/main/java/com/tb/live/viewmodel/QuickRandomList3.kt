package com.tb.live.viewmodel

/**
 * @property randomList 随机列表
 */
data class QuickRandomList3(val randomList: List<*>  ) : ToastEvent()
