/*
 * The level-up row's countdown: each tick (on the Timer's thread) posts ActionRunnable kind 0 to
 * the row's main thread, which counts the holder's remaining seconds down and shows them as
 * hh:mm:ss; once none are left the timer stops.
 */
package app.task.ui

import com.tb.live.bean.LevelUpTask
import java.util.TimerTask

class CountdownTask(
    private val holder: LevelUpTaskViewHolder,
    private val task: LevelUpTask
) : TimerTask() {

    override fun run() {
        if (holder.remainingTime <= 0) {
            cancel()
            return
        }
        holder.binding.timeTv.post(ActionRunnable(0, holder, task))
    }
}
