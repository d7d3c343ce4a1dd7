/*
 * Builds a horizontal stage track: a 10dp progress bar spanning the layout, with one numbered 15dp
 * circle per stage and a reward bubble under each circle. The init block adds the bar. setData
 * adds vertical guidelines that split the bar into equal fractions, places each circle on a
 * guideline or at the bar's end, and pins each bubble to its circle by id.
 */
package com.tb.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.tb.live.R
import com.tb.live.bean.StageTask
import com.tb.live.ext.intDpToPx
import java.util.Locale

class TaskView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    companion object {
        private const val TAG = "task_view"
    }
    init {
        // Set first because the bar's constraints, and later each circle's, name this id.
        id = R.id.task_progress_root
        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            isIndeterminate = false
            progressDrawable = AppCompatResources.getDrawable(context, R.drawable.weekly_task_custom_progress)
            // Width 0 with both start and end constrained makes the bar stretch across the whole
            // layout, and the top and bottom constraints centre it vertically.
            layoutParams = LayoutParams(0, 10.intDpToPx()).apply {
                topToTop = R.id.task_progress_root
                startToStart = R.id.task_progress_root
                endToEnd = R.id.task_progress_root
                bottomToBottom = R.id.task_progress_root
            }
            progress = 0
            id = R.id.task_progress
        }
        addView(progressBar)
    }

    /**
     * Gives the first three circles fixed ids, and returns 0 for any other index so the caller
     * generates one.
     */
    private fun getTextViewId(index: Int): Int {
        return when (index) {
            0 -> R.id.text_view_1
            1 -> R.id.text_view_2
            2 -> R.id.text_view_3
            else -> 0
        }
    }

    private fun getCustomId(index: Int): Int {
        return when (index) {
            0 -> R.id.guide_line_1
            1 -> R.id.guide_line_2
            2 -> R.id.guide_line_3
            else -> 0
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(datas : List<StageTask>){
        // Locale.US keeps the decimal point so the value can be parsed back below
        val guidelinePercent = String.format(Locale.US, "%.2f", ( 1f/datas.size ))
        Log.e(TAG, "guidelinePercent: $guidelinePercent, dataSize: ${datas.size}")
        for ((index, _) in datas.withIndex()){
            // n stages need only n - 1 inner boundaries, because the last circle is pinned to the
            // bar's end instead of a guideline.
            if(index == datas.size - 1)continue
            val guideLine = Guideline(context).apply {
                id = getCustomId(index)
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT).apply {
                    orientation = LayoutParams.VERTICAL
                    // Example with 3 stages: the string is "0.33", so the two guidelines sit at
                    // 0.33 and 0.66 of the width. With 4 stages they sit at 0.25, 0.50 and 0.75.
                    guidePercent = guidelinePercent.toFloat() * (index + 1)
                }
            }
            addView(guideLine)
        }
        datas.forEachIndexed { index, _ ->
            val textView = TextView(context).apply {
                // The bubble constrains to this id, so circles past the third still need a real id
                // and get a generated one.
                id = getTextViewId(index).takeIf { it != 0 } ?: View.generateViewId()
                text = "${index + 1}"
                setTextSize(9f)
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.bg_undone_circle)
                layoutParams = LayoutParams(15.intDpToPx(), 15.intDpToPx()).apply {
                    bottomToBottom = R.id.task_progress
                    topToTop = R.id.task_progress
                    // Constraining start and end to the same zero-width guideline centres the
                    // circle on it. The last circle gets only an end constraint, so it sits flush
                    // with the bar's right end.
                    if(index != datas.lastIndex){
                        startToStart = getStartToStart(index)
                    }
                    endToEnd = if(index == datas.lastIndex){
                        R.id.task_progress
                    }else{
                        getStartToStart(index)
                    }
                }
            }
            addView(textView)
            val rewardBubble = TextView(context).apply {
                // Every bubble shows the same fixed text. Only the list's size is used, not the
                // StageTask values.
                text = "5000"
                setTextSize(10f)
                setTextColor(Color.parseColor("#FF3672"))
                gravity = Gravity.CENTER_VERTICAL
                setBackgroundResource(R.drawable.bg_bubble_up)
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT).apply {
                    // Each bubble hangs 3dp below its circle, right-aligned with it, and finds the
                    // circle through the circle's own id.
                    topToBottom = textView.id
                    endToEnd = textView.id
                    topMargin = 3.intDpToPx()
                }
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_small_diamond,0,0,0)
                setPadding(5.intDpToPx(),8.intDpToPx(),5.intDpToPx(),0)
            }
            addView(rewardBubble)
        }

    }

    /**
     * Indices 0 to 2 map to guidelines. Any other index centres the circle on the progress bar
     * itself.
     */
    private fun getStartToStart(index: Int): Int{
        return when (index) {
            0 -> R.id.guide_line_1
            1 -> R.id.guide_line_2
            2 -> R.id.guide_line_3
            else -> R.id.task_progress
        }
    }
}
