/*
 * What the task rows (TaskAdapter's view holders) call back into on their screen. The task tab
 * fragments hand one in and only say how a claim's outcome is shown (onTaskReceiveResult); the
 * row taps claim through the task API, like the tab view models do, and report the same
 * ReceiveResult events.
 */
package app.task.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.ActionDispatcher
import com.tb.live.LiveApplication
import com.tb.live.bean.CheckMessageRate
import com.tb.live.bean.DailyCallBody
import com.tb.live.bean.MessageEffectiveTask
import com.tb.live.bean.StageTask
import com.tb.live.bean.WeeklyCallTask
import com.tb.live.dialog.RuleDescriptionDialog
import com.tb.live.repo.liveService
import com.tb.live.ui.activity.RankActivity
import com.tb.live.viewmodel.CheckEvent
import com.tb.live.viewmodel.ReceiveResult
import com.tb.live.viewmodel.ReceiveSingleResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface TaskCallback {

    /** Shows the outcome of a claim or check started from a row. */
    suspend fun onTaskReceiveResult(result: ReceiveResult)

    /** Level-up button: claims every level-up reward. */
    fun onLevelUpTaskClick() = report { liveService().postLevelUpTask().data; ReceiveSingleResult(true) }

    /** Message-effective button: claims its reward. */
    fun onMultiTaskFirstClick() = report { liveService().postValidChat()?.data; ReceiveSingleResult(true) }

    /** Message-rate button: fetches the rate check, which the screen shows as the rules dialog. */
    fun onMultiTaskSecondClick() = report { CheckEvent(liveService().checkMessageRate().data) }

    /** Online button: claims the online reward. */
    fun onMultiTaskThirdClick() = report { liveService().postOnlineTask().data; ReceiveSingleResult(true) }

    /** Message-effective title: shows the task's reward rules (rules dialog, message tab). */
    fun onMessageTaskClick(holder: RecyclerView.ViewHolder, task: MessageEffectiveTask) {
        val activity = holder.itemView.context as? FragmentActivity ?: return
        RuleDescriptionDialog(activity, 2, CheckMessageRate(0, 0, task.config ?: emptyList()), emptyList()).show()
    }

    /** Daily call claim: every stage that is done and not yet received. */
    fun onDailyCallTasksClick(tasks: List<StageTask>) = report {
        tasks.filter { it.isDone && !it.isReceived }
            .forEach { liveService().submitDailyCallTask(DailyCallBody(it.tag)).data }
        ReceiveSingleResult(true)
    }

    /** Weekly call claim: every stage that is done and not yet received. */
    fun onWeeklyTasksClick(tasks: List<StageTask>) = report {
        tasks.filter { it.isDone && !it.isReceived }
            .forEach { liveService().submitWeeklyCallTask(DailyCallBody(it.tag)).data }
        ReceiveSingleResult(true)
    }

    /** The weekly call row's claim button. */
    fun onTaskAction(task: WeeklyCallTask) = onWeeklyTasksClick(task.tasks)

    /**
     * Rank rows: ActionOpenPk opens the rank screen from the row's context, on its daily tab
     * (step 0) for the daily rank row and on its weekly tab (step 1) otherwise.
     */
    fun handleAction(holder: RecyclerView.ViewHolder, action: Int) {
        if (action == ActionOpenPk) {
            val context = holder.itemView.context
            val daily = (holder as? RankTaskViewHolder)?.kind == 0
            val intent = Intent(context, RankActivity::class.java)
            ActionDispatcher(if (daily) 14 else 15).invoke(intent)
            context.startActivity(intent)
        }
    }

    /** Runs the API call off the row and reports its result, or a failed claim, on the main thread. */
    private fun report(block: suspend () -> ReceiveResult) {
        LiveApplication.appScope.launch {
            val result = try {
                block()
            } catch (e: Throwable) {
                ReceiveSingleResult(false)
            }
            launch(Dispatchers.Main) { onTaskReceiveResult(result) }
        }
    }

    companion object {
        const val ActionOpenPk = 0
    }
}
