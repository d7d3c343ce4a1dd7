/*
 * Vertical wheel picker: shows wv_visibleItems items of a data list, the middle one selected
 * (wv_selectedItemTextColor, optional dividers around it). It is dragged or flung and always
 * settles on an item; each newly settled item goes to OnItemSelectedListener.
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
import android.view.VelocityTracker
import android.view.View
import android.widget.OverScroller
import com.tb.live.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Draws the items around selectedPosition, shifted down by scrollOffset, which scrollBy keeps
 * within half an item height either way. Finger moves and scroller steps both go through scrollBy;
 * it folds each whole item height of offset into selectedPosition and tells the listener when the
 * position changes. On release, an OverScroller animates the offset to a multiple of itemHeight,
 * and computeScroll replays each step's pixel delta through scrollBy, using lastScrollerY as the
 * previous value. setDataItems and setSelectedItemPosition set the offset back to zero, and
 * setSelectedItemPosition also stops a running animation.
 */
class WheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Only scrollBy calls this, during a drag or an animation and only when the position changed;
     * setSelectedItemPosition and setDataItems never call it.
     */
    fun interface OnItemSelectedListener {
        fun onItemSelected(wheelView: WheelView, data: Any, position: Int)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val normalColor: Int
    private val selectedColor: Int
    private val showDivider: Boolean
    private val lineSpacing: Float
    private val visibleItems: Int
    private val cyclic: Boolean

    private var items: List<Any> = emptyList()
    private var listener: OnItemSelectedListener? = null
    /**
     * Comes from the XML attribute without a range check until setDataItems or
     * setSelectedItemPosition clamps it.
     */
    private var selectedPosition: Int
    /**
     * Pixels that the rows are shifted down from their resting place; a positive value shows
     * earlier items moving toward the middle.
     */
    private var scrollOffset = 0f
    private var lastY = 0f
    private var velocityTracker: VelocityTracker? = null
    private val scroller = OverScroller(context)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.WheelView)
        paint.textSize = a.getDimension(
            R.styleable.WheelView_wv_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, resources.displayMetrics)
        )
        normalColor = a.getColor(R.styleable.WheelView_wv_normalItemTextColor, Color.GRAY)
        selectedColor = a.getColor(R.styleable.WheelView_wv_selectedItemTextColor, Color.BLACK)
        showDivider = a.getBoolean(R.styleable.WheelView_wv_showDivider, false)
        dividerPaint.color = a.getColor(R.styleable.WheelView_wv_dividerColor, Color.LTGRAY)
        dividerPaint.strokeWidth = a.getDimension(R.styleable.WheelView_wv_dividerHeight, 1f)
        lineSpacing = a.getDimension(
            R.styleable.WheelView_wv_lineSpacing,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
        )
        // An even count is made odd, so one item sits exactly in the middle.
        visibleItems = a.getInt(R.styleable.WheelView_wv_visibleItems, 5).let { if (it % 2 == 0) it + 1 else it }
        cyclic = a.getBoolean(R.styleable.WheelView_wv_cyclic, false)
        selectedPosition = a.getInt(R.styleable.WheelView_wv_selectedItemPosition, 0)
        a.recycle()
    }

    /**
     * The height of one row, recomputed on each use; for example a font spacing of 20 px plus a
     * lineSpacing of 12 px gives 32 px.
     */
    private val itemHeight: Float
        get() = paint.fontSpacing + lineSpacing

    fun setDataItems(data: List<*>) {
        items = data.filterNotNull()
        // For an empty list the range is 0..0, so the position becomes 0.
        selectedPosition = selectedPosition.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        scrollOffset = 0f
        requestLayout()
        invalidate()
    }

    fun setSelectedItemPosition(position: Int) {
        if (items.isEmpty()) return
        scroller.forceFinished(true)
        scrollOffset = 0f
        selectedPosition = position.coerceIn(0, items.size - 1)
        invalidate()
    }

    fun getSelectedItemPosition(): Int = selectedPosition

    fun getSelectedItemData(): Any? = items.getOrNull(selectedPosition)

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 32 px rows times 5 visible items gives 160 px plus padding; resolveSize
        // keeps to an exact or at-most height from the parent.
        val wanted = (itemHeight * visibleItems).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val centerY = height / 2f
        // One extra row on each side, so rows sliding in from the edges are drawn; 5 visible items
        // give rows -3..3.
        val half = visibleItems / 2 + 1
        for (i in -half..half) {
            val index = indexAt(selectedPosition + i) ?: continue
            val itemCenter = centerY + i * itemHeight + scrollOffset
            // The comparison is strict, so at an offset of exactly half an item neither of the two
            // middle rows gets selectedColor.
            paint.color = if (abs(itemCenter - centerY) < itemHeight / 2) selectedColor else normalColor
            // The text baseline is moved by half of descent plus ascent (ascent is negative),
            // which centres the glyphs vertically on itemCenter.
            val y = itemCenter - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(items[index].toString(), width / 2f, y, paint)
        }
        if (showDivider) {
            canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, dividerPaint)
            canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, dividerPaint)
        }
    }

    /**
     * In cyclic mode the position wraps, so -1 with 10 items gives 9; otherwise a position outside
     * the list gives null and onDraw skips that row.
     */
    private fun indexAt(position: Int): Int? = when {
        cyclic -> Math.floorMod(position, items.size)
        position in items.indices -> position
        else -> null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        // The tracker is obtained on the first event of a gesture and recycled at UP or CANCEL, so
        // computeScroll reads null as no finger being down.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                scrollBy(event.y - lastY)
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.computeCurrentVelocity(1000)
                val velocity = velocityTracker?.yVelocity ?: 0f
                velocityTracker?.recycle()
                velocityTracker = null
                // A fling ends on a whole item: its distance is rounded to the item height.
                val distance = if (abs(velocity) > 500) velocity / 4 else 0f
                // The velocity is in pixels per second, and a fling adds a quarter of it. For
                // example, 2000 px/s gives 500 px; with an offset of 10 and 32 px rows, 510 / 32 =
                // 15.9 rounds to 16, so the target is 512 and the scroller animates 502 px.
                // scrollBy turns that into 16 items when the list has room for them.
                val target = ((scrollOffset + distance) / itemHeight).roundToInt() * itemHeight
                scroller.startScroll(0, scrollOffset.roundToInt(), 0, (target - scrollOffset).roundToInt(), 300)
                // The first computeScroll delta is measured from the animation's start value.
                lastScrollerY = scrollOffset.roundToInt()
                postInvalidateOnAnimation()
            }
        }
        invalidate()
        return true
    }

    private var lastScrollerY = 0

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Stepping through scrollBy makes each item the animation passes change the position
            // and notify the listener, in the same way as a drag.
            scrollBy((scroller.currY - lastScrollerY).toFloat())
            lastScrollerY = scroller.currY
            postInvalidateOnAnimation()
        } else if (velocityTracker == null && (!scroller.isFinished || scrollOffset != 0f)) {
            // Settled: snap away any rounding left over.
            scroller.forceFinished(true)
            if (abs(scrollOffset) <= itemHeight / 2) scrollOffset = 0f
            invalidate()
        }
    }

    /** Moves the wheel by dy pixels; whole items passed change the selected position. */
    private fun scrollBy(dy: Float) {
        scrollOffset += dy
        val previous = selectedPosition
        // An offset over half an item means the previous row is nearer the middle. For example, 40
        // px with 32 px rows selects one item earlier and leaves 8 px. A non-cyclic wheel at
        // position 0 stops at half an item.
        while (scrollOffset > itemHeight / 2) {
            if (!cyclic && selectedPosition == 0) { scrollOffset = itemHeight / 2; break }
            selectedPosition = indexAt(selectedPosition - 1) ?: 0
            scrollOffset -= itemHeight
        }
        while (scrollOffset < -itemHeight / 2) {
            if (!cyclic && selectedPosition == items.size - 1) { scrollOffset = -itemHeight / 2; break }
            selectedPosition = indexAt(selectedPosition + 1) ?: (items.size - 1)
            scrollOffset += itemHeight
        }
        // Fires once per call with the final position, even when several items were passed in one
        // step.
        if (previous != selectedPosition) {
            listener?.onItemSelected(this, items[selectedPosition], selectedPosition)
        }
        invalidate()
    }
}
