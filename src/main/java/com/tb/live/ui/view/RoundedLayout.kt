/*
 * FrameLayout whose content is clipped to a rectangle with four separately rounded corners
 * (round_top_left_conor, round_top_right_conor, round_bottom_left_conor,
 * round_bottom_right_conor).
 */
package com.tb.live.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tb.live.R

class RoundedLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val radii = FloatArray(8)
    private val clipPath = Path()
    private val bounds = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedLayout)
        val topLeft = a.getDimension(R.styleable.RoundedLayout_round_top_left_conor, 0f)
        val topRight = a.getDimension(R.styleable.RoundedLayout_round_top_right_conor, 0f)
        val bottomRight = a.getDimension(R.styleable.RoundedLayout_round_bottom_right_conor, 0f)
        val bottomLeft = a.getDimension(R.styleable.RoundedLayout_round_bottom_left_conor, 0f)
        a.recycle()
        // Path radii go clockwise from the top left corner, two values (x, y) per corner.
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            .copyInto(radii)
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    companion object {
        /** An anti-aliased fill paint, as used for the rounded shapes. */
        @JvmStatic
        fun createPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    }
}
