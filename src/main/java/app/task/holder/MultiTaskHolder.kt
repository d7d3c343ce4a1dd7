/*
 * Binds either the intimacy task, shown as two fixed progress rows, or the long-call task, each
 * with its own layout. The constructor used decides both the layout and the view type: the
 * one-argument form gives type 1 for long call, and the form that also takes a callback gives type
 * 0 for intimacy. bind checks that the item's type matches the holder's type before casting, and
 * otherwise changes nothing.
 */
package app.task.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.task.ui.TaskCallback
import com.tb.live.R
import com.tb.live.bean.CommonTask
import com.tb.live.bean.IntimacyTask
import com.tb.live.bean.ItemIntimacyBean
import com.tb.live.bean.LongCallTaskBean
import com.tb.live.bean.TaskType
import com.tb.live.databinding.ViewHolderLongCallTaskBinding
import com.tb.live.databinding.ViewHolderMessageIntimacyTaskBinding
import com.tb.live.ext.formatCoins
import com.tb.live.ext.setVisible

class MultiTaskHolder private constructor(
    private val viewType: Int,
    val binding: ViewBinding
) : BaseTaskViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        1,
        ViewHolderLongCallTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    constructor(parent: ViewGroup, callback: TaskCallback) : this(
        0,
        ViewHolderMessageIntimacyTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bind(item: CommonTask) {
        when (viewType) {
            0 -> { // intimacy
                if (item.type == TaskType.Intimacy) {
                    val taskBean = item.task as IntimacyTask
                    // Only the first two entries are read, as the level 4 and level 6 rows. With
                    // fewer than two entries the intimacy views keep their previous content.
                    if (taskBean.tasks.isNotEmpty() && taskBean.tasks.size >= 2) {
                        (binding as ViewHolderMessageIntimacyTaskBinding).apply {
                            val level4Task = taskBean.tasks[0] as ItemIntimacyBean
                            taskTitle1.text = "New intimacy lv4 users: ${level4Task.target_users}"
                            progress1.text = "${level4Task.completed_users}/${level4Task.target_users}"
                            // The integer percentage is truncated: 3 of 7 completed gives 300 / 7
                            // = 42. target_users must be non-zero, since integer division by zero
                            // throws.
                            progressBar1.progress = (level4Task.completed_users * 100) / level4Task.target_users
                            taskReward1.text = "+" + formatCoins(level4Task.reward_coins)
                            // The dot uses the done drawable when the row's isDone is set, and the
                            // undone circle otherwise.
                            vDot1.setBackgroundResource(
                                if (level4Task.isDone)
                                    R.drawable.bg_done_circle_level_3
                                else R.drawable.bg_undone_circle
                            )
                            val level6Task = taskBean.tasks[1] as ItemIntimacyBean
                            taskTitle2.text = "New intimacy lv6 users: ${level6Task.target_users}"
                            progress2.text = "${level6Task.completed_users}/${level6Task.target_users}"
                            progressBar2.progress = (level6Task.completed_users * 100) / level6Task.target_users
                            taskReward2.text = "+" + formatCoins(level6Task.reward_coins)
                            vDot2.setBackgroundResource(
                                if (level6Task.isDone)
                                    R.drawable.bg_done_circle_level_3
                                else R.drawable.bg_undone_circle
                            )
                        }
                    }
                }
            }

            else -> { // long call
                if (item.type == TaskType.LongCall) {
                    (binding as ViewHolderLongCallTaskBinding).apply {
                        val context = root.context
                        val taskBean = item.task as LongCallTaskBean
                        taskReward.text = "+" + formatCoins(taskBean.rewards)
                        // The title and description fill string resources with current then target
                        // values, using call counts for the title and call times for the
                        // description.
                        tvCallTitle.text = context.getString(
                            R.string.task_long_paid_calls_progress,
                            taskBean.currentCallCounts,
                            taskBean.targetCallCounts
                        )
                        tvCallDest.text = context.getString(
                            R.string.task_average_call_time_progress,
                            taskBean.currentCallTimes,
                            taskBean.targetCallTimes
                        )
                        // Exactly one of the receive and done views is shown, chosen by
                        // isReceived, so a recycled holder gets both set on every bind.
                        taskReceive.setVisible(!taskBean.isReceived)
                        taskDone.setVisible(taskBean.isReceived)
                    }
                }
            }
        }
    }

}
