/*
 * Decorates a RecyclerView with two bold section titles, reserving extra top space above the first
 * two items and drawing New above position 0 and History above position 1. getItemOffsets and
 * onDraw both rely on the 12dp gap between a title baseline and its item, so a change to that gap
 * has to be made in both methods.
 */
package com.tb.live.ui.activity

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.ext.dpToPx

class TabHeaderDecoration : RecyclerView.ItemDecoration() {
    private val headerPaint = Paint().apply {
        color = Color.parseColor("#FF15171F")
        // Converts 18sp with the system display metrics and truncates it to whole pixels, so
        // 49.5px at a density of 2.75 becomes 49px.
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            18f,
            Resources.getSystem().displayMetrics
        ).toInt().toFloat()
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount
        val position = parent.getChildAdapterPosition(view)
        // Views being removed, and positions beyond the adapter's count, keep the default offsets.
        if (position == RecyclerView.NO_POSITION ||
            position > itemCount - 1) {
            return
        }
        // 前两项顶部留出标题的位置
        outRect.top = when (position) {
            // The title baseline sits 12dp above the item, which leaves about 45dp of the 57dp
            // above it for the 18sp text.
            0, 1 -> 57f
            else -> 12f
        }.dpToPx()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount
        val totalCount = parent.childCount

        // 遍历所有 ViewHolder
        for (i in 0 until totalCount) {
            val child = parent.getChildAt(i) // 获取当前 ViewHolder 的 itemView
            val position = parent.getChildAdapterPosition(child) // 获取当前 ViewHolder 的位置
            if (position == RecyclerView.NO_POSITION ||
                position > itemCount - 1
            ) {
                continue
            }
            // onDraw paints beneath the item views, and positions 2 and later draw nothing.
            when (position) {
                0 -> c.drawText("New",child.left.toFloat(),(child.top - 12f.dpToPx()).toFloat(),headerPaint)
                1 -> c.drawText("History",child.left.toFloat(),(child.top - 12f.dpToPx()).toFloat(),headerPaint)
            }

        }
    }
}
