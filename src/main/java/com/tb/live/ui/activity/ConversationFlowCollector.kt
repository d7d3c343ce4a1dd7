/*
 * Applies each emitted value to ConversationActivity, with the constructor's mode choosing how: 0
 * renders a ConversationUiState onto the views, 1 forwards a ToastEvent, 2 submits the message
 * list, 3 turns the chat task list into today's progress, and any other mode may open a paid-call
 * window from a CallInfo. Each branch casts the value to the type its mode expects, so every
 * collector must be attached to a flow of that type, or a ClassCastException is thrown. Branches
 * read and write the activity's binding, viewModel and hasLoadedHistory flag directly.
 */
package com.tb.live.ui.activity

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.core.text.HtmlCompat
import com.tb.live.R
import com.tb.live.db.model.ToDoChatTask
import com.tb.live.entity.CallInfo
import com.tb.live.ext.AppUtils
import com.tb.live.ext.TimeFormatter
import com.tb.live.ext.applyAdminBadge
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ui.view.PayCallInWindow
import com.tb.live.utils.ActivityManager
import com.tb.live.viewmodel.ToastEvent
import com.tb.live.viewmodel.ConversationUiState
import strings.StringUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * ConversationActivity - 数据收集器
 */
class ConversationFlowCollector(private val activity: ConversationActivity, private val mode: Int) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            // 0: UI状态更新
            0 -> {
                // The cast as a bare statement smart-casts value to ConversationUiState for the
                // rest of this branch.
                value as ConversationUiState
                activity.apply {
                    setLoadingVisible(value.isLoading)
                    // The swipe-refresh spinner follows isLoadingMore, not isLoading, which drives
                    // the separate loading view above.
                    binding.srl.isRefreshing = value.isLoadingMore
                    binding.tvName.text = value.title
                    binding.ivGroupProfile.setVisibleOrGone(viewModel.isGroupChat())
                    binding.ivReport.setVisibleOrGone(viewModel.isSendable())
                    binding.ivVideo.setVisibleOrGone(!value.inBlacklist && viewModel.isSendable())
                    // All three conditions must hold; a null targetUser makes the exclusiveLinks
                    // comparison false, so the recharge entry stays hidden.
                    binding.mipv.showRecharge(!value.inBlacklist && viewModel.isSendable() && value.targetUser?.exclusiveLinks == 1)
                    // A blacklisted conversation hides the whole input panel, whatever the show
                    // calls around it set.
                    binding.mipv.setVisibleOrGone(!value.inBlacklist)
                    binding.mipv.showVoice(!viewModel.isGroupChat())
                    binding.mipv.showQuickMsg(!viewModel.isGroupChat())
                    binding.mipv.mute(value.mute)
                    binding.tvTag.applyAdminBadge(value.adminType)
                    binding.clTopTask.root.setVisibleOrGone(value.showTaskProgress)
                    // A null newUserFor or is_new counts as 0, so the diamond row is hidden.
                    binding.llDiamond.setVisibleOrGone((value.newUserFor?.is_new ?: 0) == 1)
                    binding.ivVideo.setImageResource(if (value.targetUser?.notDisturb == true) R.drawable.icon_profile_video_disturb else R.drawable.icon_video_call)
                    
                    // Null rewards become 0 before the coin ratio is applied, so the label always
                    // gets a number appended.
                    val diamond = resources.getString(R.string.label_extra_dia) + AppUtils.applyCoinRatio(value.newUserFor?.rewards ?: 0)
                    binding.tvExtraDiamond.text = diamond

                    // This block only ever makes the announcement visible; with no group or no
                    // announcement the view keeps whatever visibility it already had.
                    value.group?.let {group ->
                        if (group.announcement != null) {
                            binding.clAnnouncement.setVisibleOrGone(true)
                            // The gradient end is estimated as textSize times character count,
                            // e.g. 40px and 5 characters give 200px; past that point CLAMP repeats
                            // the end color.
                            binding.tvAnnTitle.apply {
                                // 针对文字设置线性渐变
                                // 估算文字的宽度（用于确定渐变终点）
                                val textWidth = (paint.textSize * text.length) * 1f
                                // 创建线性渐变
                                val gradient = LinearGradient(
                                    0f, 0f, // 渐变起点（左上角）
                                    textWidth, 0f, // 渐变终点（右上角，根据文字宽度调整）
                                    Color.parseColor("#FF3F9AFF"), // 起始颜色
                                    Color.parseColor("#FF7C4EFF"), // 结束颜色
                                    Shader.TileMode.CLAMP // 渐变模式
                                )
                                paint.shader = gradient
                                // Redraw so the new shader is used.
                                invalidate()
                            }
                            binding.tvAnnContent.text = group.announcement?.content
                            binding.tvAnnTime.text = group.announcement?.createTime
                        }
                    }
                    // Launched on every state carrying this flag, and only once the activity is at
                    // least created.
                    if (value.playEndTaskAnimation) {
                        launchWhenCreated { playEndTaskAnimation() }
                    }
                }
            }

            // 1: UI事件处理
            1 -> {
                activity.handleUiEvent(value as ToastEvent)
            }

            // 2: 消息列表更新
            2 -> {
                // List<Nothing> fits the adapter's element type because List is covariant; the
                // cast checks only that the value is a List.
                @Suppress("UNCHECKED_CAST")
                activity.messageAdapter.submitList(value as List<Nothing>)
            }

            // 3: 任务进度更新
            3 -> {
                // Tasks match by string equality with this yyyy-MM-dd date, so their date field
                // must use the same format.
                val today = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
                @Suppress("UNCHECKED_CAST")
                val dateTask = (value as List<ToDoChatTask>).filter { it.date == today }
                // Assumes three tasks per day: 1 task gives 33, 2 give 66, 3 give 100; more than 3
                // exceeds 100.
                val finishProgress = (dateTask.size / 3f * 100).toInt()
                activity.binding.clTopTask.progressBar.progress = finishProgress
                // The count is wrapped in a font tag, placed into the format string and parsed as
                // HTML, so the number shows in its own color.
                activity.binding.clTopTask.tvContent.text = HtmlCompat.fromHtml(activity.getString(R.string.label_chat_progress_round_format, StringUtils.wrap(dateTask.size, "<font color='#457AF6'>", "</font>")), HtmlCompat.FROM_HTML_MODE_LEGACY)
                activity.viewModel.refreshTaskProgress(dateTask.size)
            }

            // 其他: 通话信息处理
            else -> {
                activity.apply {
                    val callInfo = value as CallInfo
                    // The flag is set before showing, so later CallInfo emissions open no second
                    // window; nothing is shown unless this activity is the current one.
                    if (ActivityManager.currentActivity == this && !hasLoadedHistory) {
                        hasLoadedHistory = true
                        PayCallInWindow(this, callInfo) { ConversationInitAction(this, 4)() }.show(this)
                    }
                }
            }
        }
    }
}
