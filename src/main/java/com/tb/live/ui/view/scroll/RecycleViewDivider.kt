/*
 * Reserves and paints gaps between RecyclerView items in a mode fixed at construction: VERTICAL
 * puts a dividerHeight gap right of each item, HORIZONTAL below it, and GRID spaces columns and
 * rows without drawing. getItemOffsets reserves the space and onDraw paints into it, skipping the
 * paint when the color is 0.
 */
package com.tb.live.ui.view.scroll

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.LayoutDirection
import android.view.View
import androidx.annotation.IntDef
import androidx.core.text.TextUtilsCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * RecycleView中的线的画法
 */
class RecycleViewDivider : RecyclerView.ItemDecoration {
    private val dividerHeight: Int
    internal val dividerColor: Int

    constructor(@DividerMode orientation: Int, dividerHeight: Int, dividerColor: Int = 0) {
        this.orientation = orientation
        this.dividerHeight = dividerHeight
        this.dividerColor = dividerColor
    }

    private val mPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = dividerColor
            style = Paint.Style.FILL //设置填充
        }
    }

    /**
     * 通过参数rect设定四个方面的偏移量，
     * 分别是left，top，right，bottom，对应的就是四个方向的偏移了。
     * 注意这里的单位是像素原始单位。
     */
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        when (orientation) {
            // The index-set calls Rect.set(left, top, right, bottom). With a height of 8, VERTICAL
            // gives (0,0,8,0) and HORIZONTAL gives (0,0,0,8). Any other mode value falls to the
            // grid branch.
            VERTICAL -> outRect[0, 0, dividerHeight] = 0
            HORIZONTAL -> outRect[0, 0, 0] = dividerHeight
            else -> offsetGrid(outRect, view, parent)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (orientation == VERTICAL) {
            drawVertical(c, parent) //画竖直的分割线
        } else if (orientation == HORIZONTAL) {
            drawHorizontal(c, parent) //画水平分割线
        }
    }

    /**
     * 水平分割线
     */
    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        if (mPaint.color == 0) {
            return
        }
        // Each bar fills the gap reserved below a child, across the parent's width inside its
        // horizontal padding.
        val top = parent.paddingLeft
        val bottom = parent.measuredWidth - parent.paddingRight
        val childSize = parent.childCount
        for (i in 0 until childSize) {
            // The last attached child gets no bar.
            if (i == childSize - 1) break
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.bottom + params.bottomMargin
            val right = left + dividerHeight
            c.drawRect(
                top.toFloat(),
                left.toFloat(),
                bottom.toFloat(),
                right.toFloat(),
                mPaint
            )
        }
    }

    /**
     * 竖直分割线
     */
    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        if (mPaint.color == 0) {
            return
        }
        val top = parent.paddingTop
        val bottom = parent.measuredHeight - parent.paddingBottom
        val childSize = parent.childCount
        for (i in 0 until childSize) {
            if (i == childSize - 1) break
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The bar starts at the child's right edge plus margin, dividerHeight wide and as tall
            // as the padded parent.
            val left = child.right + params.rightMargin
            val right = left + dividerHeight
            c.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                mPaint
            )
        }
    }

    private fun isR2L(): Boolean {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.ENGLISH) == LayoutDirection.RTL
    }

    private fun offsetGrid(
        outRect: Rect,
        view: View,
        parent: RecyclerView
    ) {
        // mSpanCount must be above 0 before a GRID layout, or the modulo throws
        // ArithmeticException.
        val childPos = parent.getChildAdapterPosition(view)
        val spanPos = childPos % mSpanCount
        // Span count 3 and height 30 give left/right insets of 30/10, 20/20 and 10/30, so every
        // inner gap is 30 and each column loses 40.
        if (mIncludeEdge) {
            if (isR2L()) {
                outRect.right = dividerHeight - spanPos * dividerHeight / mSpanCount
                outRect.left = (spanPos + 1) * dividerHeight / mSpanCount
            } else {
                outRect.left = dividerHeight - spanPos * dividerHeight / mSpanCount
                outRect.right = (spanPos + 1) * dividerHeight / mSpanCount
            }
            if (childPos < mSpanCount) { // top edge
                outRect.top = dividerHeight
            }
            outRect.bottom = dividerHeight // item bottom
        } else {
            if (isR2L()) {
                outRect.right = spanPos * dividerHeight / mSpanCount
                outRect.left = dividerHeight - (spanPos + 1) * dividerHeight / mSpanCount
            } else {
                outRect.left = spanPos * dividerHeight / mSpanCount
                outRect.right = dividerHeight - (spanPos + 1) * dividerHeight / mSpanCount
            }
            if (childPos >= mSpanCount) {
                outRect.top = dividerHeight
            }
        }
    }

    @DividerMode
    private val orientation: Int
    /**
     * Read on every offset pass, so set these before the first layout.
     */
    private var mIncludeEdge = false
    private var mSpanCount = 0
    fun setIncludeEdge(include: Boolean) {
        mIncludeEdge = include
    }

    fun setSpanCount(spanCount: Int) {
        mSpanCount = spanCount
    }

    @IntDef(
        HORIZONTAL,
        VERTICAL,
        GRID
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DividerMode

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val GRID = 2
    }
}
