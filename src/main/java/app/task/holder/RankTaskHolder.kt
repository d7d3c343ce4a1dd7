/*
 * Binds a daily or weekly rank task into one shared layout, choosing the branch by the view type
 * fixed at construction rather than by the item. The secondary constructor inflates the binding
 * against the parent without attaching it. bind then fills the icon, title and description, and
 * sends taps on the status view to the callback with the typed task bean.
 */
package app.task.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.task.ui.TaskCallback
import com.tb.live.R
import com.tb.live.bean.CommonTask
import com.tb.live.bean.DailyRankTask
import com.tb.live.bean.TaskType
import com.tb.live.bean.WeeklyRankTask
import com.tb.live.databinding.ViewHolderDailyRankTaskBinding
import com.tb.live.ext.setSafeClick

class RankTaskHolder private constructor(
    val binding: ViewHolderDailyRankTaskBinding,
    private val callback: TaskCallback,
    private val viewType: Int
) : BaseTaskViewHolder(binding.root) {

    constructor(
        parent: ViewGroup,
        callback: TaskCallback,
        viewType: Int
    ) : this(
        ViewHolderDailyRankTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        callback,
        viewType
    )

    override fun bind(item: CommonTask) {
        // View type 0 takes the daily path and any other value takes the weekly one. If the item's
        // type does not match the path, bind changes no views, so they keep whatever an earlier
        // bind set.
        when (viewType) {
            0 -> { // daily
                if (item.type == TaskType.DailyRank) {
                    val taskBean = item.task as DailyRankTask
                    binding.apply {
                        taskIcon.setImageResource(R.drawable.ic_task_tab_rank_icon)
                        taskTitle.setText(taskBean.title)
                        taskDescr.setText(taskBean.descr)
                        taskStatus.setSafeClick {
                            callback.handleAction(this@RankTaskHolder, TaskCallback.ActionOpenPk)
                        }
                    }
                }
            }

            else -> { // weekly
                if (item.type == TaskType.WeeklyRank) {
                    val taskBean = item.task as WeeklyRankTask
                    binding.apply {
                        taskIcon.setImageResource(R.drawable.ic_task_tab_rank_icon)
                        taskTitle.setText(taskBean.title)
                        taskDescr.setText(taskBean.descr)
                        taskStatus.setSafeClick {
                            callback.handleAction(this@RankTaskHolder, TaskCallback.ActionOpenPk)
                        }
                    }
                }
            }
        }
    }
}
