/*
 * Binds the weekly call task row: its icon, title and description, a claim button that is enabled
 * while any stage is done but not yet received, and a progress strip rebuilt inside taskView on
 * every bind. The strip is a horizontal ProgressBar whose max is the stage count and whose
 * progress is the done count. taskSteps - 1 vertical guidelines split it evenly, each stage gets a
 * numbered circle marker pinned to a guideline (the last one to the bar's end), and a reward
 * bubble hangs under each marker. The pieces find each other only through view ids, so these ids
 * must stay in step.
 */
package app.task.ui

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.TextViewCompat
import com.tb.live.R
import com.tb.live.bean.CommonTask
import com.tb.live.bean.TaskType
import com.tb.live.bean.WeeklyCallTask
import com.tb.live.databinding.ViewHolderDailyCallTaskBinding
import com.tb.live.ext.formatCount
import com.tb.live.ext.intDpToPx
import com.tb.live.ext.setSafeClick
import kotlin.collections.lastIndex

class WeeklyCallTaskViewHolder private constructor(
    val callback: TaskCallback,
    val binding: ViewHolderDailyCallTaskBinding
) : TaskViewHolder(binding.root) {

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup, callback: TaskCallback) : this(
        callback,
        ViewHolderDailyCallTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bind(task: CommonTask) {
        // Rows of any other type are left untouched, so the cast below only runs for WeeklyCall
        // rows.
        if (task.type != TaskType.WeeklyCall) return
        val context = binding.root.context
        val dailyTask = task.task as WeeklyCallTask

        binding.taskIcon.setImageResource(R.drawable.ic_task_tab_5_calls_icon)
        binding.taskTitle.text = context.getString(R.string.task_tab_5_calls_same)
        binding.taskDescr.text = context.getString(R.string.task_tab_weekly_call_descr)

        val taskItems = dailyTask.tasks
        binding.taskStatus.apply {
            // Claimable while some stage is done and its reward not yet received
            isEnabled = taskItems.any { it.isDone && !it.isReceived }
            // A disabled button is dimmed to 0.3 alpha, so the row shows whether anything can be
            // claimed.
            alpha = if (isEnabled) 1.0f else 0.3f
        }
        binding.taskStatus.setSafeClick {
            // The callback claims every stage that is done and not received, through
            // onWeeklyTasksClick.
            callback.onTaskAction(dailyTask)
        }

        // init progress data
        val taskView = binding.taskView
        taskView.apply {
            // The holder is reused across binds, so views from an earlier bind must be removed
            // first; otherwise markers and bubbles would pile up.
            removeAllViews()
            // With no stages the strip stays empty, and no bar, guideline or marker is built.
            if (taskItems.isEmpty()) return@apply

            val taskSteps = taskItems.size

                val progressBar = ProgressBar(this.context, null, android.R.attr.progressBarStyleHorizontal).apply {
                    isIndeterminate = false
                    progressDrawable =
                        AppCompatResources.getDrawable(this.context, R.drawable.weekly_task_custom_progress)

                    val params = ConstraintLayout.LayoutParams(
                        0,
                        10.intDpToPx()
                    ).apply {
                        topToTop = taskView.id
                        startToStart = taskView.id
                        endToEnd = taskView.id
                        topMargin = 5.intDpToPx()
                    }
                    // Filling is counted in whole stages. For example, 3 stages with 2 done fill
                    // the bar to two thirds.
                    max = taskSteps
                    progress = taskItems.count { it.isDone }
                    layoutParams = params
                    // The fixed id lets markers from index 3 on attach to the bar through
                    // R.id.task_progress.
                    id = R.id.task_progress
                    taskView.addView(this)
                }

                // Each stage gets an equal share of the bar's width. For example, 3 stages give
                // 0.333.
                val percent = 1.0f / taskSteps
                // 添加分割线
                repeat(taskSteps - 1) {
                    Guideline(this.context).apply {
                        // Markers 0 to 2 attach to guidelines through these three ids; from the
                        // fourth guideline on, the id is 0.
                        id = when (it) {
                            0 -> R.id.guide_line_1
                            1 -> R.id.guide_line_2
                            2 -> R.id.guide_line_3
                            else -> 0
                        }
                        layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            orientation = ConstraintLayout.LayoutParams.VERTICAL
                            // Guideline n sits at n shares along the bar. For example, 4 stages
                            // put guidelines at 0.25, 0.5 and 0.75.
                            guidePercent = percent * (it + 1)
                        }
                        taskView.addView(this)
                    }
                }

                taskItems.forEachIndexed { index, item ->
                    val markerId = getTextViewId(index).takeIf { it != 0 } ?: View.generateViewId()
                    TextView(this.context).apply {
                        id = markerId
                        text = "${index + 1}"
                        textSize = 9f
                        setTextColor(Color.WHITE)
                        gravity = Gravity.CENTER
                        setBackgroundResource(
                            when (taskSteps) {
                                2 -> {
                                    if (item.isDone) {
                                        if (index == 0) {
                                            R.drawable.bg_done_circle_level_1
                                        } else R.drawable.bg_done_circle_level_3
                                    } else R.drawable.bg_undone_circle
                                }

                                3 -> {
                                    if (item.isDone) {
                                        when (index) {
                                            0 -> R.drawable.bg_done_circle_level_1
                                            1 -> R.drawable.bg_done_circle_level_2
                                            else -> R.drawable.bg_done_circle_level_3
                                        }
                                    } else R.drawable.bg_undone_circle
                                }

                                else -> {
                                    if (item.isDone) R.drawable.bg_done_circle_level_1 else R.drawable.bg_undone_circle
                                }
                            }
                        )

                        layoutParams = ConstraintLayout.LayoutParams(
                            15.intDpToPx(),
                            15.intDpToPx()
                        ).apply {

                            // Tying top and bottom to the bar centres the 15dp circle vertically
                            // on the 10dp bar.
                            topToTop = progressBar.id
                            bottomToBottom = progressBar.id

                            // A marker before the last is tied on both sides to its guideline, so
                            // it sits centred on it. From index 3 on it is centred on the whole
                            // bar.
                            if (index != taskItems.lastIndex) {
                                startToStart = when (index) {
                                    0 -> R.id.guide_line_1
                                    1 -> R.id.guide_line_2
                                    2 -> R.id.guide_line_3
                                    else -> R.id.task_progress
                                }
                            }

                            // The last marker has no start constraint and is aligned to the bar's
                            // end, so it sits at the right edge. The others are tied on both sides
                            // to their guideline.
                            endToEnd = if (index == taskItems.lastIndex) {
                                progressBar.id
                            } else when (index) {
                                0 -> R.id.guide_line_1
                                1 -> R.id.guide_line_2
                                2 -> R.id.guide_line_3
                                else -> R.id.task_progress
                            }
                        }

                        taskView.addView(this)
                    }

                    // add reward
                    TextView(this.context).apply {
                        TextViewCompat.setTextAppearance(this, R.style.Theme_Live_TextView)
                        // The bubble shows the stage's reward with a leading plus sign, next to
                        // the small diamond icon.
                        text = "+${item.rewards.formatCount()}"
                        textSize = 10f
                        setTypeface(typeface, Typeface.BOLD)
                        setTextColor(Color.parseColor("#E853B1"))
                        gravity = Gravity.CENTER_VERTICAL
                        setBackgroundResource(R.drawable.bg_bubble_up)
                        includeFontPadding = false
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.icon_small_diamond, 0, 0, 0
                        )

                        layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The bubble hangs under its marker, aligned to the marker's end edge,
                            // and finds it through the marker's id.
                            topToBottom = markerId
                            endToEnd = markerId
                            // The 3dp margin keeps the bubble from touching the circle above it.
                            topMargin = 3.intDpToPx()
                        }
                        setPadding(5.intDpToPx(), 8.intDpToPx(), 5.intDpToPx(), 0)
                        taskView.addView(this)
                    }
                }
        }
    }

    companion object {
        @JvmStatic
        fun getTextViewId(index: Int): Int {
            // Gives the fixed marker ids for indexes 0 to 2 and 0 for any other index, which the
            // marker code replaces with a generated id.
            return when (index) {
                0 -> R.id.text_view_1
                1 -> R.id.text_view_2
                2 -> R.id.text_view_3
                else -> 0
            }
        }
    }
}
