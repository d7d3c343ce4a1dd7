/*
 * Draws a stepped progress bar for broadcast duration: a background bar filled up to the current
 * time, plus one child row per step showing that step's time and reward. updateData defers its
 * work with post. It first forces the view to match its parent's width and wrap its height, then
 * fills the bar and rebuilds the step rows. Every percentage is measured against the largest step
 * time, so that entry acts as the full length of the bar.
 */
package com.tb.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.tb.live.R
import com.tb.live.databinding.IncludeLayoutLiveProgresslBinding
import com.tb.live.databinding.LiveProgressChildBinding

class LiveProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: IncludeLayoutLiveProgresslBinding


    init {
        // Inflating with attach set to true makes the included layout a child of this view.
        binding = IncludeLayoutLiveProgresslBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * @param current 当前已达到的开播时长
     * @param data 开播时长阶梯,总时长及对应奖励
     */
    @SuppressLint("SetTextI18n")
    fun updateData(data: List<Pair<Long, Long>>, current: Long = 0) {
        // An empty list returns early and leaves the previous bar and rows in place.
        if (data.isEmpty()) return
        // Both steps are queued to run later on the UI thread, and the size change is queued
        // before the fill.
        post { fitLayoutToWidth(this) }
        binding.viewBg.post { populateProgressItems(view = this, data = data, current = current, max = data.maxOf { it.first }) }
    }

    companion object {
        private fun fitLayoutToWidth(view: LiveProgressView) {
            // Replaces only the width and height on the existing params so the view fills its
            // parent horizontally.
            view.layoutParams = (view.layoutParams as LayoutParams).apply {
                width = LayoutParams.MATCH_PARENT
                height = LayoutParams.WRAP_CONTENT
            }
        }

        private fun getPercent(currentTime: Long, totalTime: Long, startWeight: Long = 0): Float {
            // Returns the fraction of the span from startWeight to totalTime. For example, 30 of
            // 120 with no start weight gives 0.25.
            return ((currentTime - startWeight) * 1.0f / (totalTime - startWeight))
        }

        private fun populateProgressItems(
            view: LiveProgressView,
            current: Long,
            max: Long,
            data: List<Pair<Long, Long>>,
        ) {
            // The bar fill is a whole percentage: current 45 with max 60 gives 75.
            view.binding.viewBg.setProgress((getPercent(current, max) * 100).toInt())

            // Old rows are removed first so that repeated calls do not stack rows.
            view.binding.clGroup.removeAllViews()
            data.forEachIndexed { index, (time, rewards) ->
                val rootView = LiveProgressChildBinding.inflate(LayoutInflater.from(view.context), view, false).root.apply {
                    layoutParams = (layoutParams as LayoutParams).apply {
                        width = LayoutParams.MATCH_PARENT
                        height = LayoutParams.WRAP_CONTENT
                    }
                }

                val tvBounds = rootView.findViewById<TextView>(R.id.tvBounds)
                rootView.findViewById<TextView>(R.id.tvTime)!!.text = time.toString()
                tvBounds!!.text = "+$rewards"

                // The row's constraints are copied into a ConstraintSet so the divider and reward
                // positions can be changed and then applied back.
                val set = ConstraintSet()
                set.clone(rootView)
                // The last row puts its divider near the right edge at 0.99 and re-anchors
                // tvBounds to the parent's end in place of its earlier start and end links.
                if (index == data.size - 1) {
                    set.setHorizontalBias(R.id.vDivider, 0.99f)
                    set.clear(R.id.tvBounds, ConstraintSet.START)
                    set.clear(R.id.tvBounds, ConstraintSet.END)
                    set.connect(R.id.tvBounds, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                } else {
                    // Other rows place the divider at time over max; for example, time 30 with max
                    // 60 sits at the middle.
                    set.setHorizontalBias(R.id.vDivider, getPercent(time, max))
                }
                set.applyTo(rootView)

                // Rows are added in the order of the list.
                view.binding.clGroup.addView(rootView)
            }
        }
    }
}
