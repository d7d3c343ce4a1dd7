/*
 * ShareBase result carrying a list of shares and whether it came from a refresh.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share

data class MyShareResult(val isRefresh: Boolean, val data: List<Share>) : ShareBase()
