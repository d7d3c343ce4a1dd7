/*
 * Holds a process-wide startup status that stays RECYCLE until setStatus changes it.
 */
package com.tb.live.utils

object AppStatusManager {

    private var status: Status = Status.RECYCLE

    fun setStatus(s: Status) {
        status = s
    }

    fun getStatus() = status


    enum class Status {
        NORMAL /* 普通启动 */, RECYCLE /* 被回收了 */
    }
}
