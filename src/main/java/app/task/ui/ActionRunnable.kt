/*
 * Runnable whose kind picks the action: 0 ticks a level-up holder's countdown, 9 fills the daily
 * fragment's time label, and any other value fails a continuation; target and task are cast per
 * branch.
 */
package app.task.ui

import androidx.core.view.isVisible
import com.tb.live.R
import com.tb.live.bean.LevelUpTask
import com.tb.live.ui.fragment.TaskTabDailyFragment
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.Continuation

class ActionRunnable(val kind:Int,var target:Any?,val task: Any?) : Runnable {

    constructor(task: Any?, kind: Int, target: Any?, marker: Boolean) : this(kind, target, task)

    override fun run() {
        when(kind){
            0 -> {
                //倒计时 更新剩余时间
                val holder = target as LevelUpTaskViewHolder
                // Each run is a single tick and nothing here reschedules it, so the poster must
                // repeat it; at 1 the value drops to 0 and the label is cleared and hidden.
                holder.remainingTime--
                if (holder.remainingTime>0){
                    holder.binding.timeTv.text=(task as LevelUpTask).formdate(holder.remainingTime)
                }else{
                    holder.binding.timeTv.text=""
                }
                holder.binding.timeTv.isVisible=holder.remainingTime>0
            }
            9->{
                val fragment = target as TaskTabDailyFragment
                fragment.binding.timeValue.text=fragment.getString(R.string.task_tab_time_value,task as String)
            }
            else->{
                // Resumes through the continuation's interceptor, so the exception is delivered on
                // its dispatcher.
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<Any?>).intercepted().resumeWith(Result.failure(task as Exception))
            }
        }
    }
}
