/*
 * A PlayerView that clips its own drawing to a rounded rectangle with four separately set corner
 * radii, and can outline that shape with a stroke. All six values come from XML attributes in
 * init. onDraw rebuilds the path from the current size on each pass.
 */
package com.tb.live.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.media3.ui.PlayerView
import com.tb.live.R

class CustomPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rectF = RectF()

    private var cornerRadiusTopLeft = 0f
    private var cornerRadiusTopRight = 0f
    private var cornerRadiusBottomLeft = 0f
    private var cornerRadiusBottomRight = 0f

    //描边颜色
    private var strokeColor = Color.TRANSPARENT

    //描边宽度
    private var strokeWidth = 0f

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomPlayerView, 0, 0)
        cornerRadiusTopLeft = typedArray
            .getDimension(R.styleable.CustomPlayerView_topLeft, 0f)
        cornerRadiusTopRight = typedArray
            .getDimension(R.styleable.CustomPlayerView_topRight, 0f)
        cornerRadiusBottomLeft = typedArray
            .getDimension(R.styleable.CustomPlayerView_bottomLeft, 0f)
        cornerRadiusBottomRight = typedArray
            .getDimension(R.styleable.CustomPlayerView_bottomRight, 0f)
        strokeColor = typedArray
            .getColor(R.styleable.CustomPlayerView_strokeColor, Color.TRANSPARENT)
        strokeWidth = typedArray
            .getDimension(R.styleable.CustomPlayerView_strokeWidth, 0f)
        typedArray.recycle()
        // ViewGroups skip onDraw by default; clearing this flag makes the clipping and outline in
        // onDraw run.
        setWillNotDraw(false)
    }

    public override fun onDraw(canvas: Canvas) {
        // Indexed assignment calls RectF.set(left, top, right, bottom), covering the whole view.
        rectF[0f, 0f, width.toFloat()] = height.toFloat()

        path.reset()
        // Radii go in x,y pairs clockwise from the top-left, with equal x and y per corner, so
        // each corner is circular rather than elliptical.
        path.addRoundRect(
            rectF, floatArrayOf(
                cornerRadiusTopLeft, cornerRadiusTopLeft,
                cornerRadiusTopRight, cornerRadiusTopRight,
                cornerRadiusBottomRight, cornerRadiusBottomRight,
                cornerRadiusBottomLeft, cornerRadiusBottomLeft
            ), Path.Direction.CW
        )
        canvas.clipPath(path)

        super.onDraw(canvas)

        // 绘制描边（可选）
        if (strokeWidth > 0) {
            // The stroke is centred on the path and the clip is still active, so only the inner
            // half shows: a 4 px stroke leaves 2 px visible.
            paint.apply {
                style = Paint.Style.STROKE
                color = strokeColor
                strokeWidth = this@CustomPlayerView.strokeWidth
            }
            canvas.drawPath(path, paint)
        }

    }
}
