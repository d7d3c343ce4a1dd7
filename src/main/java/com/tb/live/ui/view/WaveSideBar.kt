/*
 * Vertical A-Z index bar for lists (the country picker). Touching or dragging over it reports the
 * index under the finger to OnSelectIndexItemListener; the letters around the finger are pushed
 * out from the bar's side, up to sidebar_max_offset. With sidebar_lazy_respond the index is
 * reported only when the finger is lifted.
 */
package com.tb.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.tb.live.R
import kotlin.math.abs
import kotlin.math.cos

/**
 * Keeps touch state (touching, touchY, currentIndex) that onTouchEvent writes and onDraw reads, so
 * each touch event is followed by a redraw of the bulge. onTouchEvent maps the finger's y to a
 * letter row measured from barTop, and select decides when the listener hears of it. onDraw lays
 * the letters out from the same barTop and itemHeight, so a touched row and a drawn row always
 * line up.
 */
class WaveSideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnSelectIndexItemListener {
        fun onSelectIndexItem(index: String?)
    }

    /**
     * Defaults to the 26 letters A to Z; setIndexItems replaces the whole array.
     */
    private var indexItems: Array<String> = Array(26) { ('A' + it).toString() }
    private var listener: OnSelectIndexItemListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maxOffset: Float
    private val onLeft: Boolean
    private val textAlignment: Int
    private val lazyRespond: Boolean
    /**
     * -1 means nothing has been reported in this gesture; it is reset on lift so touching the same
     * letter again reports it again.
     */
    private var currentIndex = -1
    private var touchY = 0f
    private var touching = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.WaveSideBar)
        lazyRespond = a.getBoolean(R.styleable.WaveSideBar_sidebar_lazy_respond, false)
        paint.color = a.getColor(R.styleable.WaveSideBar_sidebar_text_color, Color.GRAY)
        paint.textSize = a.getDimension(
            R.styleable.WaveSideBar_sidebar_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        )
        maxOffset = a.getDimension(
            R.styleable.WaveSideBar_sidebar_max_offset,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics)
        )
        // Position value 1 puts the column on the left; any other value puts it on the right.
        onLeft = a.getInt(R.styleable.WaveSideBar_sidebar_position, 0) == 1
        textAlignment = a.getInt(R.styleable.WaveSideBar_sidebar_text_alignment, 0)
        a.recycle()
        paint.textAlign = when (textAlignment) {
            1 -> Paint.Align.LEFT
            2 -> Paint.Align.RIGHT
            else -> Paint.Align.CENTER
        }
    }

    fun setOnSelectIndexItemListener(listener: OnSelectIndexItemListener?) {
        this.listener = listener
    }

    fun setIndexItems(vararg items: String) {
        indexItems = arrayOf(*items)
        requestLayout()
        invalidate()
    }

    private val itemHeight: Float
        get() = paint.fontSpacing

    /**
     * Centres the column vertically: for height 600, itemHeight 20 and 26 items, (600 - 520) / 2 =
     * 40. It goes negative when the items are taller than the view.
     */
    private val barTop: Float
        get() = (height - itemHeight * indexItems.size) / 2f

    /** Width of the letter column, at the bar's side. */
    private val columnWidth: Float
        get() = paint.textSize * 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val column = columnWidth
        // This is the text x inside the column for the paint's alignment, moved to the right edge
        // unless the bar is on the left.
        val baseX = when (textAlignment) {
            1 -> 0f
            2 -> column
            else -> column / 2
        }.let { if (onLeft) it else width - column + it }
        indexItems.forEachIndexed { i, item ->
            val centerY = barTop + itemHeight * i + itemHeight / 2
            // Letters near the finger are pushed away from the edge along a cosine curve.
            val offset = if (touching) {
                // The distance is measured in units of four rows. A finger two rows away gives 0.5
                // and an offset of maxOffset * cos(π/4), about 0.71 * maxOffset; four or more rows
                // away gives 0.
                val distance = abs(touchY - centerY) / (itemHeight * 4)
                if (distance < 1) (maxOffset * cos(distance * Math.PI / 2)).toFloat() else 0f
            } else 0f
            val x = if (onLeft) baseX + offset else baseX - offset
            // Moves the baseline so the glyphs are centred on centerY.
            val y = centerY - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(item, x, y, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no items, coerceIn(0, -1) would throw, so the touch is declined first.
        if (indexItems.isEmpty()) return false
        touchY = event.y
        // For y 75, barTop 40 and itemHeight 20, (75 - 40) / 20 = 1.75 gives row 1 ("B"); touches
        // above or below the column clamp to the first or last row.
        val index = ((event.y - barTop) / itemHeight).toInt().coerceIn(0, indexItems.size - 1)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only touches on the letter column start a selection.
                val inColumn = if (onLeft) event.x <= columnWidth else event.x >= width - columnWidth
                // Returning false on the down event means this view gets no further events of that
                // gesture.
                if (!inColumn) return false
                touching = true
                select(index, false)
            }
            MotionEvent.ACTION_MOVE -> select(index, false)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                select(index, true)
                touching = false
                currentIndex = -1
            }
        }
        invalidate()
        return true
    }

    private fun select(index: Int, finished: Boolean) {
        // In lazy mode the row under the finger is reported once, on up or on cancel. Otherwise a
        // row is reported only when it differs from the last one reported.
        if (lazyRespond) {
            if (finished) listener?.onSelectIndexItem(indexItems[index])
        } else if (index != currentIndex) {
            currentIndex = index
            listener?.onSelectIndexItem(indexItems[index])
        }
    }
}
