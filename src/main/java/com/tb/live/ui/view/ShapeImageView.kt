/*
 * The app's shaped image view: Material's ShapeableImageView (shapeAppearance, strokeColor,
 * strokeWidth, contentPadding) under the name the layouts use, plus a dashed-border switch.
 */
package com.tb.live.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

open class ShapeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    private var strokeDash = false
    private var dashStrokeWidth = 0f
    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val dashRect = RectF()

    /**
     * Dashed border: while on, the stroke (width and strokeColor) is drawn as a dashed outline of
     * the shape instead of the solid one.
     */
    fun setStrokeDash(dash: Boolean) {
        if (dash == strokeDash) return
        if (dash) dashStrokeWidth = strokeWidth
        strokeDash = dash
        super.setStrokeWidth(if (dash) 0f else dashStrokeWidth)
        invalidate()
    }

    override fun setStrokeWidth(strokeWidth: Float) {
        if (strokeDash) {
            dashStrokeWidth = strokeWidth
            invalidate()
        } else {
            super.setStrokeWidth(strokeWidth)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!strokeDash || dashStrokeWidth <= 0f) return
        dashPaint.strokeWidth = dashStrokeWidth
        dashPaint.color = strokeColor?.defaultColor ?: Color.GRAY
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(dashStrokeWidth * 3, dashStrokeWidth * 2), 0f)
        val half = dashStrokeWidth / 2
        dashRect.set(half, half, width - half, height - half)
        val radius = shapeAppearanceModel.topLeftCornerSize.getCornerSize(dashRect)
        canvas.drawRoundRect(dashRect, radius, radius, dashPaint)
    }
}
