/*
 * Holds shared call-related state: call and matching flags, IM and auto-answer config,
 * face-detection settings, a network-dialog flag and a cached face path. The @Volatile fields make
 * writes visible across threads without locking.
 */
package com.tb.live.utils.rtc

import com.tb.live.bean.AutoReceive
import com.tb.live.bean.CheckTips
import com.tb.live.bean.ImConfig

// 通话状态管理
class CallStatusManager {
    @Volatile var isInCalling: Boolean = false  // 是否在通话中

    var imConfig: ImConfig? = null

    /**
     * 自动接听数据
     */
    var autoReceive: AutoReceive = AutoReceive()

    // 是否需要人脸检测
    var needFaceDetect: Boolean=true

    var checkTips: CheckTips? = null
    @Volatile
    var isInMatching : Boolean = false
    @Volatile
    var isTestNetworkDialogShowing : Boolean = false
    @Volatile
    var faceCachePath  : String? = null
}
