/*
 * Shows a mixed list of CommonTask items, each drawn by a holder class chosen from its TaskType.
 * getItemViewType returns the type's enum ordinal and onCreateViewHolder maps that ordinal back to
 * a holder, so both must stay in step when task types are added. Binding is delegated to the
 * holder, and the shared TaskCallback goes to every holder except the long-call and unknown ones.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.task.ui.DailyCallTaskViewHolder
import app.task.ui.LevelUpTaskViewHolder
import app.task.ui.LongCallTaskViewHolder
import app.task.ui.MultiTaskViewHolder
import app.task.ui.RankTaskViewHolder
import app.task.ui.TaskCallback
import app.task.ui.TaskViewHolder
import task.UnknownTaskViewHolder
import app.task.ui.WeeklyCallTaskViewHolder
import com.tb.live.bean.CommonTask
import com.tb.live.bean.TaskType
import com.tb.live.databinding.ViewHolderUnknownTaskBinding

class TaskAdapter(val callback: TaskCallback)
    : ListAdapter<CommonTask, RecyclerView.ViewHolder>(TaskDiffCallback()) {

    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TaskViewHolder
        // A failure inside one holder's bind is printed and swallowed, so the row may stay partly
        // bound instead of crashing the list.
        runCatching {
            holder.bind(getItem(position))
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Types sharing a holder class are told apart by the trailing number, e.g. Online uses
        // MultiTaskViewHolder with 2 and MessageEffective with 0.
        return when {
            viewType == TaskType.LevelUp.ordinal -> LevelUpTaskViewHolder(parent, callback)
            viewType == TaskType.Online.ordinal -> {
                MultiTaskViewHolder(parent, callback, 2)
            }
            viewType == TaskType.DailyRank.ordinal -> RankTaskViewHolder(parent, callback, 0)
            viewType == TaskType.WeeklyRank.ordinal -> RankTaskViewHolder(parent, callback, 1)
            viewType == TaskType.DailyCall.ordinal -> DailyCallTaskViewHolder(parent, callback)
            viewType == TaskType.WeeklyCall.ordinal -> WeeklyCallTaskViewHolder(parent, callback)
            viewType == TaskType.MessageRate.ordinal -> {
                MultiTaskViewHolder(parent, callback, 1)
            }
            viewType == TaskType.MessageEffective.ordinal -> {
                MultiTaskViewHolder(parent, callback, 0)
            }
            viewType == TaskType.LongCall.ordinal -> LongCallTaskViewHolder(parent)
            else -> {
                UnknownTaskViewHolder(
                    ViewHolderUnknownTaskBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false).root
                )
            }
        }
    }
}
