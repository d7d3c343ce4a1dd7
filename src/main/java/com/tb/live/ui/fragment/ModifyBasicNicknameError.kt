/*
 * Handles exceptions that the nickname flow's catch operator intercepts upstream.
 */
package com.tb.live.ui.fragment

/**
 * 昵称状态流出错时记录并打印异常
 */
internal fun ModifyBasicFragment.onNicknameError(it: Throwable) {
    logger.e(it)
    it.printStackTrace()
}
