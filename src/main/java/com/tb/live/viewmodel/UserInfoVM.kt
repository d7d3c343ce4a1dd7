/*
 * Backs a user profile screen. init loads the user, the block status and the stories into one
 * UserUIState, and later actions (follow, block, unblock, video call) each run as a request. State
 * changes go out through stateFlow. Failures either go out as ChargeRuleEvent values on uiEvent or
 * show a toast through HintHelper. A successful follow also records the followed uid in the local
 * likeUid table and reports intimacy once per uid.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.LiveApplication
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.model.LikeUid
import com.tb.live.ext.TimeFormatter
import com.tb.live.ext.launchQuiet
import com.tb.live.ext.launchRequest
import com.tb.live.ext.showToast
import appcontext.AppContextHolder
import com.tb.live.repo.UserRepository
import com.tb.live.utils.getLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class UserInfoVM : ViewModel() {

    internal val logger = getLogger(this)

    /**
     * This is a default MutableSharedFlow, so an error event emitted with no collector attached is
     * dropped.
     */
    internal val events = MutableSharedFlow<Any>()
    val uiEvent = events.asSharedFlow()

    internal val state = MutableStateFlow(
        UserUIState(
            false,
            null,
            false,
            emptyList<Any>(),
        )
    )
    val stateFlow = state.asStateFlow()

    fun init(uid: Int) {
        launchRequest(
            {
                // Loads the user and the block status into the state; a failure emits ErrorState.
                initAction(uid)
            },
            { initErrorAction(it) }
        )
    }

    /**
     * The local row is written before the report, so a uid already in the table is never reported
     * again, even if its earlier report threw. Every exception thrown here is swallowed, so
     * callers never see one.
     */
    suspend fun checkReportIntimacy(targetUid: Int) {
        try {
            val exists =
                AppDatabaseHelper.db.likeUidDao.findByUid(targetUid.toString())

            if (exists == null) {
                // 1. 本地插入
                val now = TimeFormatter.formatWithPattern(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm:ss"
                )

                AppDatabaseHelper.db.likeUidDao.insert(
                    LikeUid(
                        targetUid.toString(),
                        now
                    )
                )

                // 2. 上报亲密度
                UserRepository.intimacyReport(
                    targetUid,
                    "anchor_follow_user",
                    1
                )
            }

        } catch (e: Throwable) {

        }
    }

    fun changeFollow() {
        launchRequest(
            {
                // Toggles followed on the loaded user; nothing happens before a user is loaded.
                changeFollowAction()

                // 上报关注行为
                if (state.value.user?.followed == true) {
                    // Runs separately from this request and reads the uid from the state just
                    // updated, not from result.
                    launchQuiet {
                        state.value.user?.uid?.let { checkReportIntimacy(it) }
                    }
                }

                showToast(AppContextHolder.context, "已关注成功！")
            },
            {
                changeFollowErrorAction(it)
                showToast(AppContextHolder.context, "关注失败！")
            }
        )
    }


    fun startVideoCall(target: Int) {
        val dm = LiveApplication.instance

        /* 1️⃣ 勿扰判断 */
        if (AppContextHolder.store().b("key_disturb_value")) {
            launchQuiet { closeDisturbModeAction(target) }
        } else {
            /* 3️⃣ 正常发起通话 */
            launchRequest(
                { makeVideoCallAction(target) },
                {
                    makeVideoCallErrorAction(it)
                }
            )
        }
    }

    fun block(target: Int) {
        // Failures from block and unblock are turned into a NavMsg event built by getAttachMsg.
        launchRequest(
            {
                blockUserAction(target)
                logger.d("已拉黑 -> $target")
            },
            { blockUserErrorAction(it) }
        )
    }

    fun unblock(target: Int) {
        launchRequest(
            {
                unblockUserAction(target)
                logger.d("已取消拉黑 -> $target")
            },
            { unblockUserErrorAction(it) }
        )
    }
}
