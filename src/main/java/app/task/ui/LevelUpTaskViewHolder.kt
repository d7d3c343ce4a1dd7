/*
 * Binds a level-up task to a card that shows progress text and a progress bar, an optional
 * countdown, a claim button and up to three reward bubbles. bind reads the LevelUpTask inside the
 * CommonTask, fills the views, and then hands work to helper objects. These are a CountdownTask on
 * a java.util.Timer that ticks every second, an ActionHandler behind the button, and
 * LevelUpMarginUpdater runnables posted to the progress bar for the first two bubbles.
 * countdownTimer and remainingTime are state shared with the countdown, and each bind cancels the
 * previous timer before it starts a new one.
 */
package app.task.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tb.live.R
import com.tb.live.bean.CommonTask
import com.tb.live.bean.LevelTaskItem
import com.tb.live.bean.LevelUpTask
import com.tb.live.bean.TaskType
import com.tb.live.databinding.ViewHolderLevelUpTaskV2Binding
import com.tb.live.ext.AppUtils
import java.util.Timer

class LevelUpTaskViewHolder private constructor(
    val binding: ViewHolderLevelUpTaskV2Binding,
    val callback: TaskCallback
) : TaskViewHolder(binding.root) {

    /**
     * Inflates against the parent to get its layout params but with attachToRoot false, which
     * leaves attaching the view to the caller. The private primary constructor makes this the only
     * way to build the holder.
     */
    constructor(group: ViewGroup, callback: TaskCallback) : this(
        ViewHolderLevelUpTaskV2Binding.inflate(
            LayoutInflater.from(group.context),
            group,
            false
        ),
        callback
    )

    companion object {
        // Maps a bubble status to its background. Statuses 0, 1 and 2 each have their own
        // drawable, and any other value falls back to the status-0 drawable.
        @JvmStatic
        fun getRewardBubbleDrawable(status: Int): Int {
            return when (status) {
                0 -> R.drawable.bg_task_tab_common_item_reward_bubble_not_finish
                1 -> R.drawable.bg_task_tab_common_item_reward_bubble_not_received
                2 -> R.drawable.bg_task_tab_common_item_reward_bubble_received
                else -> R.drawable.bg_task_tab_common_item_reward_bubble_not_finish
            }
        }
    }

    /**
     * Cancelled on every bind and replaced only when the new task has time left.
     */
    var countdownTimer: Timer? = null
    /**
     * Seeded from the task's time on each bind. The holder itself is passed to CountdownTask, so
     * that task can reach this value.
     */
    var remainingTime: Long = 0

    @SuppressLint("SetTextI18n")
    override fun bind(task: CommonTask) {
        // Any other task type returns before touching the views, so they keep whatever the
        // previous bind set.
        if (task.type != TaskType.LevelUp)
            return

        val t = task.task as LevelUpTask

        // Set task name
        binding.taskName.text = binding.root.context.getString(R.string.task_with_number, 1)
        
        // Set progress
        binding.progress.text = "${t.total}/${t.target}"
        // For example, total 3 and target 10 show the text "3/10". The bar value comes from
        // obtainProgress, not from this text.
        binding.progressBar.progress = t.obtainProgress()

        // Set countdown timer
        val levelUpTask = task.task as LevelUpTask
        // The old timer is cancelled first so that a rebound holder never keeps a timer from an
        // earlier task running beside the new one.
        countdownTimer?.cancel()
        
        remainingTime = levelUpTask.time
        // A time of zero or less hides the countdown label entirely.
        binding.timeTv.visibility = if (remainingTime > 0) View.VISIBLE else View.GONE
        
        if (remainingTime > 0) {
            // Timer(false) uses a non-daemon thread. The first tick fires immediately (delay 0)
            // and then every 1000 ms, on that background thread rather than the UI thread.
            countdownTimer = Timer(false).apply {
                scheduleAtFixedRate(CountdownTask(this@LevelUpTaskViewHolder, levelUpTask), 0, 1000)
            }
        } else {
            // Clears any countdown text left by a previous bind of this holder.
            binding.timeTv.text = ""
        }

        // Set button state
        val lt = task.task as LevelUpTask
        val btnTv = binding.btn
        // The button is tappable at full opacity only while hasNotReceived is true. Otherwise it
        // is disabled and dimmed to half opacity.
        if (lt.hasNotReceived()) {
            btnTv.isEnabled = true
            btnTv.alpha = 1f
        } else {
            btnTv.isEnabled = false
            btnTv.alpha = 0.5f
        }
        // The listener is attached in both button states, and 1 is the action code passed to
        // ActionHandler.
        AppUtils.setSafeClick(btnTv, ActionHandler(this, 1))

        // Set rewards
        val rewardTask = task.task as LevelUpTask
        val taskList = rewardTask.taskList
        // A null list leaves the bubbles untouched. Only indices 0 to 2 are bound, so extra items
        // are ignored, and a shorter list leaves the later bubbles as previously bound.
        taskList?.forEachIndexed { index, item ->
            val taskItem = item as LevelTaskItem
            when (index) {
                0 -> {
                    binding.rewardBubble1.setBackgroundResource(getRewardBubbleDrawable(taskItem.status))
                    binding.bubblePosition1.isEnabled = taskItem.isFinished
                    binding.rewardNum1.text = "+${AppUtils.formatCount(taskItem.coins)}"
                    // Show received_iv when isReceived is true
                    binding.receivedIv1.visibility = if (taskItem.isReceived) View.VISIBLE else View.GONE
                    
                    // Deferred through the progress bar's message queue
                    val bubblePosition1 = binding.bubblePosition1
                    // View.post runs the updater on the main thread after bind returns, and hands
                    // it the task, binding, index and bubble view. Only bubbles 0 and 1 get an
                    // updater.
                    binding.progressBar.post(LevelUpMarginUpdater(rewardTask, binding, index, bubblePosition1))
                }
                1 -> {
                    binding.rewardBubble2.setBackgroundResource(getRewardBubbleDrawable(taskItem.status))
                    binding.bubblePosition2.isEnabled = taskItem.isFinished
                    binding.rewardNum2.text = "+${AppUtils.formatCount(taskItem.coins)}"
                    // Show received_iv when isReceived is true
                    binding.receivedIv2.visibility = if (taskItem.isReceived) View.VISIBLE else View.GONE
                    
                    // Deferred through the progress bar's message queue
                    val bubblePosition2 = binding.bubblePosition2
                    binding.progressBar.post(LevelUpMarginUpdater(rewardTask, binding, index, bubblePosition2))
                }
                // The third bubble gets its status, coins and received state, but no margin
                // updater is posted for it.
                2 -> {
                    binding.rewardBubble3.setBackgroundResource(getRewardBubbleDrawable(taskItem.status))
                    binding.bubblePosition3.isEnabled = taskItem.isFinished
                    binding.rewardNum3.text = "+${AppUtils.formatCount(taskItem.coins)}"
                    // Show received_iv when isReceived is true
                    binding.receivedIv3.visibility = if (taskItem.isReceived) View.VISIBLE else View.GONE
                }
            }
        }


    }

}
