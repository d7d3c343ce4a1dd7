/*
 * Shows a long-call task card with a reward amount, progress lines for paid call count and call
 * time, and a received or pending marker.
 */
package app.task.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tb.live.R
import com.tb.live.bean.CommonTask
import com.tb.live.bean.LongCallTaskBean
import com.tb.live.bean.TaskType
import com.tb.live.databinding.ViewHolderLongCallTaskBinding
import com.tb.live.ext.AppUtils
import com.tb.live.ext.setVisibleOrInvisible

class LongCallTaskViewHolder private constructor(
    val binding: ViewHolderLongCallTaskBinding
) : TaskViewHolder(binding.root) {

    constructor(group: ViewGroup) : this(
        ViewHolderLongCallTaskBinding.inflate(
            LayoutInflater.from(group.context),
            group,
            false
        )
    )

    /**
     * Returns early for tasks that are not LongCall, which leaves the views as previously bound.
     */
    override fun bind(task: CommonTask) {
        if (task.type != TaskType.LongCall)
            return

        val bean = task.task as LongCallTaskBean
        with(binding) {
            root.context.run {
                taskReward.text = "+${AppUtils.formatCount(bean.rewards)}"

                // Both lines fill a string template with a current and a target value, for example
                // 2 of 5 calls.
                tvCallTitle.text = getString(
                    R.string.task_long_paid_calls_progress,
                    bean.currentCallCounts,
                    bean.targetCallCounts
                )
                tvCallDest.text = getString(
                    R.string.task_average_call_time_progress,
                    bean.currentCallTimes,
                    bean.targetCallTimes
                )
            }
            // The two markers get opposite flags, so only one of them shows for any isReceived
            // value.
            taskReceive.setVisibleOrInvisible(!bean.isReceived)
            taskDone.setVisibleOrInvisible(bean.isReceived)
        }
    }
}
