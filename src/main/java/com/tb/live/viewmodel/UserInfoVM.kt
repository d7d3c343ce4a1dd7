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
import com.tb.live.db.DatabaseHolder
import com.tb.live.db.model.LikeUid
import com.tb.live.ext.DateFormatUtil
import com.tb.live.ext.launchQuiet
import com.tb.live.ext.launchRequest
import com.tb.live.repo.UserRepository
import com.tb.live.utils.getLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class UserInfoVM : ViewModel() {

    private val logger = getLogger(this)

    /**
     * This is a default MutableSharedFlow, so an error event emitted with no collector attached is
     * dropped.
     */
    private val events = MutableSharedFlow<Any>()
    val uiEvent = events.asSharedFlow()

    private val state = MutableStateFlow(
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
                val user = initUser(uid)
                // The state is written once, after all three loads succeed. A missing isblack
                // counts as 0. Any failure keeps the initial state and emits InitError.
                state.value =
                    UserUIState(false, user, isInBlackList(uid, user.isblack ?: 0), loadStory(uid))
            },
            { events.emit(ChargeRuleEvent.InitError(it)) }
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
                DatabaseHolder.db.likeUidDao.findByUid(targetUid.toString())

            if (exists == null) {
                // 1. 本地插入
                val now = DateFormatUtil.format(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm:ss"
                )

                DatabaseHolder.db.likeUidDao.insert(
                    LikeUid(
                        targetUid.toString(),
                        now
                    )
                )

                // 2. 上报亲密度
                UserRepository.reportIntimacy(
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
                val result = followBlock()
                // Only isFollowing changes on the user; if no user has been loaded yet, user stays
                // null.
                state.value = state.value.copy(
                    user = state.value.user?.copy(
                        isFollowing = result.isFollowing
                    ),
                    isLoading = false
                )

                // 上报关注行为
                if (result.userId.isNotEmpty()) {
                    // Runs separately from this request and reads the uid from the state just
                    // updated, not from result.
                    launchQuiet {
                        state.value.user?.userId?.toInt()?.let { checkReportIntimacy(it) }
                    }
                }

                HintHelper.showResultToast("已关注成功！")
            },
            {
                state.value = state.value.copy(isLoading = false)
                HintHelper.showResultErrToast("关注失败！")
            }
        )
    }


    fun startVideoCall(target: Int) {
        val dm = LiveApplication.instance

        /* 1️⃣ 勿扰判断 */
        if (kotlin.collections.F.l().b("key_disturb_value")) {
            launchQuiet { closeDisturbModeBlock(target) }
        } else {
            /* 3️⃣ 正常发起通话 */
            launchRequest(
                { makeVideoCallBlock(target) },
                {
                    HintHelper.showResultErrToast("发起视频邀请失败！")
                }
            )
        }
    }

    fun block(target: Int) {
        // Failures from block and unblock are turned into a NavMsg event built by getAttachMsg.
        launchRequest(
            {
                blackBlock(target)
                logger.debug { "已拉黑 -> $target" }
            },
            { events.emit(ChargeRuleEvent.NavMsg(getAttachMsg(it))) }
        )
    }

    fun unblock(target: Int) {
        launchRequest(
            {
                unblockBlock(target)
                logger.debug { "已取消拉黑 -> $target" }
            },
            { events.emit(ChargeRuleEvent.NavMsg(getAttachMsg(it))) }
        )
    }
}
