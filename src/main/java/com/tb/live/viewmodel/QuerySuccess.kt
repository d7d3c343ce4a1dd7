package com.tb.live.viewmodel

/**
 * 查询成功
 * @property list 查询到的数据列表
 */
data class QuerySuccess(val list: List<*>) : ViewModelEvent()
