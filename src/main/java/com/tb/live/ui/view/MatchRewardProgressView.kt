/*
 * Draws a horizontal reward progress bar from a list of pairs. updateData takes the largest first
 * value as the scale. It sets viewBg's progress to the current value's share of that scale. It
 * then rebuilds clGroup with one inflated row per pair: each row shows the first value and
 * "+second" and sets its divider's horizontal bias to the same share. The final row is pinned near
 * the end instead. Both the size change and the rebuild are posted, so they run on later
 * main-thread passes rather than inside the call.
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
import com.tb.live.databinding.IncludeLayoutLevelBinding
import com.tb.live.databinding.MatchProgressChildBinding

class MatchRewardProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = IncludeLayoutLevelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Unclamped share of the way from min to max, for example current 30 with max 120 gives 0.25.
     */
    private fun getPercent(current: Long, max: Long, min: Long = 0): Float {
        return (current - min) * 1F / (max - min)
    }

    @SuppressLint("SetTextI18n")
    fun updateData(data: List<Pair<Long, Long>>, current: Long = 0L) {
        if (data.isEmpty()) return
        // Sets MATCH_PARENT (-1) width and WRAP_CONTENT (-2) height on a later pass; the parent
        // must supply ConstraintLayout layout params or the cast throws.
        post {
            layoutParams = (layoutParams as LayoutParams).apply {
                this.width = -1
                this.height = -2
            }
        }

        // The largest entry's value is the scale: the progress and every divider bias are fractions
        // of it.
        val max = data.maxOf { it.first }
        // Progress is a truncated integer percent: current 30 of max 120 gives 0.25, times 100, so
        // 25.
        binding.viewBg.post {
            binding.viewBg.setProgress(
                getPercent(
                    current, max
                ).times(100).toInt()
            )
            // Cleared first so that repeated calls replace the rows instead of stacking them.
            binding.clGroup.removeAllViews()
            data.forEachIndexed { index, item ->
                MatchProgressChildBinding.inflate(LayoutInflater.from(context), this, false)
                    .root.let {
                        it.layoutParams = (it.layoutParams as LayoutParams).apply {
                            this.width = -1
                            this.height = -2
                        }
                        val tvBounds = it.findViewById<TextView>(R.id.tvBounds)
                        it.findViewById<TextView>(R.id.tvTime)!!.text = item.first.toString()
                        tvBounds!!.text = "+${item.second}"
                        // The row's constraints are copied, edited, then written back by applyTo
                        // before the row is added.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(it)
                        // The last row uses a fixed 0.99 bias, and its reward label is re-anchored
                        // to the parent's end only.
                        if (index == data.size - 1) {
                            constraintSet.setHorizontalBias(R.id.vDivider, 0.99F)
                            constraintSet.clear(R.id.tvBounds, ConstraintSet.START)
                            constraintSet.clear(R.id.tvBounds, ConstraintSet.END)
                            constraintSet.connect(
                                R.id.tvBounds, ConstraintSet.END, ConstraintSet.PARENT_ID,
                                ConstraintSet.END
                            )
                        } else {
                            // For example a first value of 60 with max 120 puts the divider at
                            // bias 0.5.
                            constraintSet.setHorizontalBias(
                                R.id.vDivider, getPercent(
                                    item.first,
                                    max
                                )
                            )
                        }
                        constraintSet.applyTo(it)
                        binding.clGroup.addView(it)
                    }
            }
        }
    }
}
