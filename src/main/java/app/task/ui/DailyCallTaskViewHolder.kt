/*
 * Draws a list row for a daily call task with a multi-step progress track. bind first checks the
 * task type. It sets the title, icon and description, and enables the claim button only while some
 * step has an unclaimed reward. It then rebuilds the track inside taskView on every bind: a
 * horizontal progress bar, vertical guidelines at equal fractions, one numbered circle per step
 * centred on those guidelines, and a reward bubble under each circle. All of these are positioned
 * with ConstraintLayout constraints that refer to each other by view id, so the bar must be added
 * first and each circle before its bubble.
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
import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.TextViewCompat
import app.profile.ProfileClickListener
import com.tb.live.R
import com.tb.live.bean.CommonTask
import com.tb.live.bean.DailyCallTask
import com.tb.live.bean.TaskType
import com.tb.live.databinding.ViewHolderDailyCallTaskBinding
import com.tb.live.ext.formatCount
import com.tb.live.ext.dp as intDpToPx
import com.tb.live.ext.setSafeClick

class DailyCallTaskViewHolder private constructor(
    val callback: TaskCallback,
    val binding: ViewHolderDailyCallTaskBinding
) : TaskViewHolder(binding.root) {

    /**
     * Inflates the layout without attaching it to the parent, since RecyclerView attaches item
     * views itself.
     */
    constructor(parent: ViewGroup, callback: TaskCallback) : this(
        callback,
        ViewHolderDailyCallTaskBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun bind(task: CommonTask) {
        // Any other task type leaves the views untouched, so they keep whatever a previous bind
        // drew.
        if (task.type != TaskType.DailyCall) return
        val context = binding.root.context
        val dailyCallTask = task.task as DailyCallTask

        binding.taskTitle.text = context.getString(R.string.task_tab_2_calls_same)
        binding.taskIcon.setImageResource(R.drawable.ic_task_tab_2_calls_icon)
        binding.taskDescr.text = context.getString(R.string.task_tab_daily_call_descr)

        //判断按钮
        val hasRewardCanReceive = dailyCallTask.tasks.any {
            // One step that is done but not yet received is enough to enable the button. Otherwise
            // the button stays disabled and is drawn at 30% opacity.
            it.isDone && !it.isReceived
        }
        binding.taskStatus.isEnabled = hasRewardCanReceive
        binding.taskStatus.alpha = if (hasRewardCanReceive) 1f else 0.3f

        //点击领取奖励
        binding.taskStatus.setSafeClick(ProfileClickListener(2, this, dailyCallTask))

        //创建进度
        binding.taskView.apply {

            // Clears views from a previous bind; without this a recycled holder would stack a
            // second bar, extra guidelines and duplicate circles.
            removeAllViews()

            val tasks = dailyCallTask.tasks
            if (tasks.isEmpty()) {
                // Through the inline apply, this return leaves bind itself, so an empty task list
                // leaves an empty track area.
                return
            }

            val progressBar = ProgressBar(
                context, null,
                android.R.attr.progressBarStyleHorizontal
            ).apply {
                isIndeterminate = false
                progressDrawable = AppCompatResources
                    .getDrawable(context, R.drawable.weekly_task_custom_progress)
            }
            // A width of 0 with start and end tied to the container makes the bar span its full
            // width. id resolves to taskView here because LayoutParams has no id of its own.
            val layoutParams = ConstraintLayout.LayoutParams(0, intDpToPx(10)).apply {
                topToTop = id
                startToStart = id
                endToEnd = id
                topMargin = intDpToPx(5)
            }

            // Each finished step fills one equal share: 3 steps with 2 done draw the bar two
            // thirds full.
            progressBar.max = tasks.size
            progressBar.progress = tasks.count { it.isDone }

            progressBar.layoutParams = layoutParams
            // This fixed id is how the circles find the bar for their top, bottom and end
            // constraints.
            progressBar.id = R.id.task_progress
            addView(progressBar)


            //辅助线
            val percent = 1f / tasks.size
            // n steps get n-1 guidelines at k/n of the width. With 3 steps they sit at 1/3 and
            // 2/3, where the fill ends after 1 and 2 done steps. Only the first three guidelines
            // get ids; later ones get 0.
            repeat(tasks.size - 1) { i ->
                val guideline = Guideline(context).apply {
                    id = when (i) {
                        0 -> R.id.guide_line_1
                        1 -> R.id.guide_line_2
                        2 -> R.id.guide_line_3
                        else -> 0
                    }
                }
                val params = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    orientation = ConstraintLayout.LayoutParams.VERTICAL
                    guidePercent = percent * (i + 1)
                }
                guideline.layoutParams = params
                addView(guideline)
            }

            //创建圈圈
            tasks.forEachIndexed { index, item ->

                val circle = TextView(context).apply {
                    // Past the third circle getTextIdByIndex returns 0, so a generated id is used
                    // instead; the bubble's constraints need a real id to point at.
                    id = getTextIdByIndex(index).takeIf { it != 0 } ?: View.generateViewId()
                    text = (index + 1).toString()
                    textSize = 9f
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    // Done colours depend on the step count. Two steps use levels 1 and 3, three
                    // steps use levels 1, 2 and 3, and any other count uses level 1 for every done
                    // step. Undone steps always share one background.
                    when (tasks.size) {
                        2 -> {
                            setBackgroundResource(
                                if (item.isDone) {
                                    if (index == 0) {
                                        R.drawable.bg_done_circle_level_1
                                    } else {
                                        R.drawable.bg_done_circle_level_3
                                    }
                                } else {
                                    R.drawable.bg_undone_circle
                                }
                            )
                        }
                        3 -> {
                            setBackgroundResource(
                                if (item.isDone) {
                                    when (index) {
                                        0 -> R.drawable.bg_done_circle_level_1
                                        1 -> R.drawable.bg_done_circle_level_2
                                        else -> R.drawable.bg_done_circle_level_3
                                    }
                                } else {
                                    R.drawable.bg_undone_circle
                                }
                            )
                        }
                        else -> {
                            setBackgroundResource(
                                if (item.isDone) {
                                    R.drawable.bg_done_circle_level_1
                                } else {
                                    R.drawable.bg_undone_circle
                                }
                            )
                        }
                    }
                }

                circle.layoutParams = ConstraintLayout.LayoutParams(intDpToPx(15), intDpToPx(15))
                    .apply {
                        topToTop = progressBar.id
                        bottomToBottom = progressBar.id
                        // Tying start and end to the same guideline centres the circle on it. The
                        // last circle gets only an end constraint, so it sits flush with the bar's
                        // right end. With 3 steps the circles land at 1/3, 2/3 and the end.
                        if (index != tasks.lastIndex) {
                            startToStart = if (index == 0) {
                                R.id.guide_line_1
                            } else if (index == 1) {
                                R.id.guide_line_2
                            } else if (index == 2) {
                                R.id.guide_line_3
                            } else {
                                // A non-last circle past the third centres on the bar itself.
                                R.id.task_progress
                            }
                        }
                        endToEnd = if (index == tasks.lastIndex) {
                            progressBar.id
                        } else if (index == 0) {
                            R.id.guide_line_1
                        } else if (index == 1) {
                            R.id.guide_line_2
                        } else if (index == 2) {
                            R.id.guide_line_3
                        } else {
                            R.id.task_progress
                        }
                    }
                addView(circle)

                val bubble = TextView(context).apply {
                    TextViewCompat.setTextAppearance(this, R.style.Theme_Live_TextView)
                    // Shows the step's reward with a leading plus sign, after a small diamond icon
                    // at the start.
                    text = "+" + formatCount(item.rewards)
                    textSize = 10f
                    setTypeface(this.typeface, Typeface.BOLD)
                    setTextColor(Color.parseColor("#E853B1"))
                    gravity = Gravity.CENTER_VERTICAL
                    setBackgroundResource(R.drawable.bg_bubble_up)
                    includeFontPadding = false

                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.icon_small_diamond, 0, 0, 0
                    )
                }
                bubble.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The bubble hangs under its circle with right edges aligned. It finds the
                    // circle through the circle's own id.
                    topToBottom = circle.id
                    endToEnd = circle.id
                    topMargin = intDpToPx(3)
                }
                bubble.setPadding(intDpToPx(5), intDpToPx(8), intDpToPx(5), 0)
                addView(bubble)
            }
        }
    }

    /**
     * Gives the first three circle positions fixed ids and returns 0 for any later index, which
     * the caller treats as having no id.
     */
    @IdRes
    private fun getTextIdByIndex(index: Int): Int {
        return when (index) {
            0 -> R.id.text_view_1
            1 -> R.id.text_view_2
            2 -> R.id.text_view_3
            else -> 0
        }
    }
}
