/*
 * Routes values from several flows into one conversation screen, with the constructor's mode
 * deciding how each emitted value is read: a full UI state snapshot, a one-off event, the message
 * list, the to-do task list, or an incoming call. Use one instance per flow, because emit casts
 * every value to the type its mode expects, and a mismatched value throws ClassCastException. The
 * state handler rewrites nearly every view on each emission, so it must tolerate repeats. The task
 * and call handlers also write back into the activity, updating the view model's task count and
 * the isKeyboardShown flag.
 */
package com.tb.live.ui.activity

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.core.text.HtmlCompat
import com.tb.live.R
import com.tb.live.db.model.ToDoChatTask
import com.tb.live.entity.CallInfo
import com.tb.live.ext.TimeFormatter
import com.tb.live.ext.formatNumber
import com.tb.live.ext.setTextOrHide
import com.tb.live.ext.setVisible
import com.tb.live.ext.userLevelIcon
import com.tb.live.ui.view.PayCallInWindow
import com.tb.live.utils.ActivityManager
import com.tb.live.viewmodel.ConversationUiState
import com.tb.live.viewmodel.ToastEvent
import strings.StringUtils.wrap as wrapCount
import kotlinx.coroutines.flow.FlowCollector

/**
 * UI 事件收集器
 */
class ConversationEventCollector(
    private val activity: ConversationActivity,
    private val mode: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Any mode other than 0 to 3 falls through to the call-info branch, so an unexpected mode
        // value is read as a CallInfo.
        when (mode) {
            0 -> handleUiState(value as ConversationUiState)
            1 -> activity.handleUiEvent(value as ToastEvent)
            2 -> handleMessages(value as List<*>)
            3 -> handleToDoTasks(value as List<*>)
            else -> handleCallInfo(value as CallInfo)
        }
    }

    /**
     * Most views are both shown and hidden from the state, so a later state with a field cleared
     * undoes an earlier one; the announcement block is the exception, because this method only
     * ever shows it.
     */
    private fun handleUiState(state: ConversationUiState) {
        activity.showLoading(state.isLoading)
        activity.binding.srl.isRefreshing = state.isLoadingMore
        activity.binding.tvName.text = state.title
        activity.binding.ivGroupProfile.setVisible(activity.viewModel.isGroup())
        activity.binding.ivReport.setVisible(activity.viewModel.isPrivateChat())
        val isSystem = state.isSystem
        activity.binding.ivVideo.setVisible(!isSystem && activity.viewModel.isPrivateChat())
        val user = state.targetUser
        // Recharge needs all four conditions: not a system chat, a private chat, a loaded user,
        // and exclusiveLinks exactly 1; a null user keeps it hidden.
        activity.binding.mipv.showRecharge(
            !isSystem && activity.viewModel.isPrivateChat() && user != null && user.exclusiveLinks == 1
        )
        activity.binding.mipv.setVisible(!isSystem)
        activity.binding.mipv.showVoice(!activity.viewModel.isGroup())
        activity.binding.mipv.showQuickMsg(!activity.viewModel.isGroup())
        activity.binding.mipv.mute(state.mute)
        activity.binding.tvTag.setTextOrHide(state.tag)
        activity.binding.clTopTask.root.setVisible(state.showTaskProgress)
        val newUserFor = state.newUserFor
        // A null newUserFor or a null is_new counts as 0, so the diamond row shows only when
        // is_new equals 1.
        activity.binding.llDiamond.setVisible((newUserFor?.is_new ?: 0) == 1)
        activity.binding.ivVideo.setImageResource(
            if (user != null && user.notDisturb) R.drawable.icon_profile_video_disturb
            else R.drawable.icon_video_call
        )
        val extraDiamond = activity.resources.getString(R.string.label_extra_dia)
        // Missing rewards are printed as formatNumber(0) after the label rather than hiding the
        // text.
        activity.binding.tvExtraDiamond.text = extraDiamond + formatNumber(newUserFor?.rewards ?: 0)
        activity.binding.tvNew.setVisible(user != null && user.isFirstPayCall)
        // Without a user the level-0 icon is set explicitly, so a stale icon from an earlier state
        // is replaced.
        activity.binding.ivLevel.setImageResource(
            if (user != null) userLevelIcon(user.userPayLevel) else R.drawable.user_level_0
        )

        // 亲密度信息仅在私聊中展示
        val intimacy = state.intimacy
        val showIntimacy = intimacy != null && activity.viewModel.isPrivateChat()
        activity.binding.intimacyInfo.setVisible(showIntimacy)
        // The repeated null check lets the compiler smart-cast intimacy for render; the avatar
        // passed alongside it may still be null.
        if (showIntimacy && intimacy != null) {
            activity.binding.intimacyInfo.render(intimacy, user?.avatar)
        }

        // 群公告，标题使用渐变色
        val group = state.group
        if (group != null && group.announcement != null) {
            activity.binding.clAnnouncement.setVisible(true)
            val tvAnnTitle = activity.binding.tvAnnTitle
            // The gradient width is estimated as text size times character count, so 14px text of
            // 4 characters spans 56px; CLAMP repeats the end colour past that point.
            val width = tvAnnTitle.paint.textSize * tvAnnTitle.text.length * 1.0f
            val gradient = LinearGradient(
                0f, 0f, width, 0f,
                Color.parseColor("#FF3F9AFF"),
                Color.parseColor("#FF7C4EFF"),
                Shader.TileMode.CLAMP
            )
            tvAnnTitle.paint.shader = gradient
            // Setting a shader changes only the paint, so invalidate is needed to force a redraw
            // with it.
            tvAnnTitle.invalidate()
            activity.binding.tvAnnContent.text = group.announcement?.content
            activity.binding.tvAnnTime.text = group.announcement?.createTime
        }

        // The animation runs on every emitted state that has this flag set, so re-emitting an
        // unchanged state plays it again.
        if (state.playEndTaskAnimation) {
            activity.playEndTaskAnimation()
        }
    }

    private fun handleMessages(messages: List<*>) {
        // The cast to List<Nothing> only satisfies the adapter's generic type; the elements
        // themselves are not checked here.
        @Suppress("UNCHECKED_CAST")
        activity.messageAdapter.submitList(messages as List<Nothing>)
    }

    private fun handleToDoTasks(toDoTasks: List<*>) {
        val currentDate = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
        val completedTasks = toDoTasks.filter {
            (it as ToDoChatTask).date == currentDate
        }

        // 更新进度条
        activity.binding.clTopTask.progressBar.progress =
            ((completedTasks.size / 3f) * 100).toInt()

        // 更新任务数量
        val colorStart = "<font color='#457AF6'>"
        val colorEnd = "</font>"
        // The count is wrapped in font tags, placed into the format string, and parsed by
        // HtmlCompat so that the tag shows as colour.
        val pendingTasks = wrapCount(
            completedTasks.size,
            colorStart,
            colorEnd
        )
        val content = activity.getString(
            R.string.label_chat_progress_round_format,
            pendingTasks
        )
        activity.binding.clTopTask.tvContent.text =
            HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // The view model receives the same today-only count that the bar and text display.
        activity.viewModel.setTaskSize(completedTasks.size)
    }

    private fun handleCallInfo(callInfo: CallInfo) {
        // 检查 activity 是否在前台
        if (ActivityManager.currentActivity == activity && !activity.isKeyboardShown) {
            activity.isKeyboardShown = true
            PayCallInWindow(
                activity,
                callInfo,
                VoidCallback1(activity, 5)
            ).show(activity)
        }
    }
}
