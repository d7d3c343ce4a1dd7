/*
 * Binds one of three task cards chosen by view type: effective message, message rate or online
 * time. inflateBinding picks the layout when the holder is created. bind then switches on the same
 * viewType, checks that the task's type matches, casts the binding and task, and fills the views.
 * Each card wires its status button to an ActionHandler with its own action code (2, 3 or 4), and
 * the effective-message card also wires its title to a ProfileClickListener. The user level shown
 * on every card comes from the current session.
 */
package app.task.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import com.tb.live.R
import com.tb.live.bean.CommonTask
import com.tb.live.bean.MessageEffectiveTask
import com.tb.live.bean.MessageRateTask
import com.tb.live.bean.OnlineTask
import com.tb.live.bean.TaskType
import com.tb.live.databinding.ViewHolderMessageEffectiveTaskBinding
import com.tb.live.databinding.ViewHolderMessageRateTaskBinding
import com.tb.live.databinding.ViewHolderOnlineTaskBinding
import com.tb.live.ext.AppUtils
import app.profile.ProfileClickListener
import strings.StringUtils
import session.SessionHolder

/**
 * binding is held as a generic ViewBinding and cast to the concrete type inside bind, so the
 * binding type and viewType must stay in step.
 */
class MultiTaskViewHolder private constructor(
    val binding: ViewBinding,
    val viewType: Int,
    val callback: TaskCallback
) : TaskViewHolder(binding.root) {

    constructor(group: ViewGroup, callback: TaskCallback, viewType: Int) : this(
        inflateBinding(group, viewType), viewType, callback
    )

    companion object {
        // Picks the layout for each view type: 1 is message rate, 2 is online, and every other
        // value, including 0, is message effective.
        private fun inflateBinding(group: ViewGroup, viewType: Int): ViewBinding {
            return when (viewType) {
                1 -> ViewHolderMessageRateTaskBinding.inflate(
                    LayoutInflater.from(group.context),
                    group,
                    false
                )
                2 -> ViewHolderOnlineTaskBinding.inflate(
                    LayoutInflater.from(group.context),
                    group,
                    false
                )
                else -> ViewHolderMessageEffectiveTaskBinding.inflate(
                    LayoutInflater.from(group.context),
                    group,
                    false
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(task: CommonTask) {
        // The branch keys run 0 for effective, 1 for rate and anything else for online.
        when (viewType) {
            0 -> {
                // A mismatched task type returns before any view is touched.
                if (task.type != TaskType.MessageEffective) return
                // This statement-form cast smart-casts binding for the rest of the branch, and it
                // throws ClassCastException if the inflated layout is a different type.
                binding as ViewHolderMessageEffectiveTaskBinding
                val context = binding.root.context
                val effectiveTask = task.task as MessageEffectiveTask
                
                binding.taskLevel.text = context.getString(R.string.task_for_level, SessionHolder.current().account.newLevel)
                // Max is set before progress, so the progress value is clamped against the new
                // target and not the previous one.
                binding.progressBar.max = effectiveTask.target
                binding.progressBar.progress = effectiveTask.progress
                binding.progress.text = "${effectiveTask.progress}/${effectiveTask.target}"
                binding.taskReward.text = "+${AppUtils.formatCount(effectiveTask.rewards)}"
                // Status 1 enables the button at full opacity, and every other status disables it
                // at 0.3 alpha.
                binding.taskStatus.isEnabled = effectiveTask.status == 1
                binding.taskStatus.alpha = if (effectiveTask.status == 1) 1f else 0.3f
                // The click handler is attached even when the button is disabled. Action code 2
                // identifies this card to ActionHandler.
                AppUtils.setSafeClick(binding.taskStatus, ActionHandler(this, 2))
                
                // Set up click listener for task title
                AppUtils.setSafeClick(binding.taskTitle, ProfileClickListener(3, this, effectiveTask))
            }

            1 -> {
                if (task.type != TaskType.MessageRate) return
                binding as ViewHolderMessageRateTaskBinding
                val context = binding.root.context
                val rateTask = task.task as MessageRateTask
                
                binding.taskLevel.text = context.getString(R.string.task_for_level, SessionHolder.current().account.newLevel)
                // Builds the description from two string parts, the target and the formatted
                // reward. The result is parsed as HTML below, so the format resource may carry
                // markup.
                val descr = context.run {
                    getString(
                        R.string.task_message_rate_reward_format,
                        getString(R.string.task_tab_msg_rate_desc_part1),
                        rateTask.target,
                        getString(R.string.task_tab_msg_rate_desc_part2),
                        AppUtils.formatCount(rateTask.rewards)
                    )
                }
                binding.taskDescr.text = HtmlCompat.fromHtml(descr, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Unlike the other two cards, this branch never sets the button's enabled state or
                // alpha.
                AppUtils.setSafeClick(binding.taskStatus, ActionHandler(this, 3))
            }

            else -> {
                if (task.type != TaskType.Online) return
                binding as ViewHolderOnlineTaskBinding
                val context = binding.root.context
                val onlineTask = task.task as OnlineTask
                // Uses integer division, so a target of 150 gives 2. The number is wrapped in a
                // font tag so that only it is coloured once parsed as HTML.
                val title = context.getString(
                    R.string.online_task,
                    StringUtils.wrap(onlineTask.target / 60, "<font color='#E853B1'>", "</font>")
                )
                binding.taskTitle.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.taskDescr.text = context.getString(R.string.online_time_update)
                binding.taskLevel.text = context.getString(R.string.task_for_level, SessionHolder.current().account.newLevel)
                // Uses the same max-then-progress order as the effective card. The bar uses the
                // raw target, while the title shows the target divided by 60.
                binding.progressBar.max = onlineTask.target
                binding.progressBar.progress = onlineTask.progress
                binding.progress.text = "${onlineTask.progress}/${onlineTask.target}"
                binding.taskReward.text = "+${AppUtils.formatCount(onlineTask.rewards)}"
                binding.taskStatus.isEnabled = onlineTask.status == 1
                binding.taskStatus.alpha = if (onlineTask.status == 1) 1f else 0.3f

                // Set paid calls progress text
                binding.tvCallTitle.text = context.getString(
                    R.string.task_paid_calls_progress,
                    onlineTask.callNum,
                    onlineTask.targetCallNum
                )

                // Set average call time progress text
                binding.tvCallDest.text = context.getString(
                    R.string.task_average_call_time_progress,
                    onlineTask.avgCallTime,
                    onlineTask.targetAvgCallTime
                )

                // Action code 4 marks the online card.
                AppUtils.setSafeClick(binding.taskStatus, ActionHandler(this, 4))
            }
        }
    }

}
