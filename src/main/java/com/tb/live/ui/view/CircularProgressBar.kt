/*
 * Draws a ring-shaped progress indicator: a full solid-colour track with a gradient arc over it,
 * whose sweep is current progress as a share of the maximum. Radius, stroke width, track colour,
 * maximum and starting progress come from XML attributes read once in init. The paints are built
 * lazily after that, so they see those values. onMeasure makes the view square, and onDraw draws
 * the track and then the arc. setProgress clamps the value and redraws, while the gradient
 * switchers only swap arrays that drawProgress reads on its next pass.
 */
package com.tb.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.tb.live.R

class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Lazy, so mStrokeWidth, assigned later in init, is already set when the paint is first built
     * during drawing; its shader is replaced on every drawProgress call.
     */
    private val progressPaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = mStrokeWidth.toFloat()
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
    }
    private val backgroundPaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = mStrokeWidth.toFloat()
            isAntiAlias = true
            color = mProgressbarBgColor
            strokeCap = Paint.Cap.ROUND
        }
    }
    private var mCurrentAngle = 0f
    /**
     * The start colour is repeated at both ends, so the sweep returns to its first colour at the
     * seam and shows no hard edge where the ring closes.
     */
    private val defaultProgressColorGradientArray by lazy {
        intArrayOf(resources.getColor(R.color.color_progress_circle_gradient_start),
            resources.getColor(R.color.color_progress_circle_gradient_end),
            resources.getColor(R.color.color_progress_circle_gradient_start)
        )
    }
    private val customProgressColorGradientArray by lazy {
        intArrayOf(resources.getColor(R.color.color_progress_circle_gradient_1),
            resources.getColor(R.color.color_progress_circle_gradient_2),
            resources.getColor(R.color.color_progress_circle_gradient_1)
        )
    }
    /**
     * These positions pair with the three colours: 0 and 1 meet at the seam, and 0.5 lies on the
     * opposite side of the ring.
     */
    private val defaultProgressPosGradientArray by lazy { floatArrayOf(0f, 0.5f, 1f) }
    private val customProgressPosGradientArray by lazy { floatArrayOf(0f, 0.5f, 1f) }
    /**
     * drawProgress builds its shader from these two arrays; setCustomProgressGradient and
     * setProgress2Default swap them.
     */
    private var progressColorGradientArrays = defaultProgressColorGradientArray
    private var progressPosGradientArrays = defaultProgressPosGradientArray
    /**
     * Only onMeasure uses this, as half the side when the width is not fixed; drawing derives its
     * radius from the actual width.
     */
    private val mRadius: Int

    private val mMaxProgress: Float
    /**
     * 圆环的进度条画笔颜色
     */
    private val mProgressColor: Int
    /**
     * 圆环的进度条轨道背景颜色
     */
    private var mProgressbarBgColor: Int
    /**
     * 圆环宽度，默认8
     */
    private var mStrokeWidth: Int
    /**
     * 当前进度
     */
    private var mCurrentProgress: Float

    init {
        //通过自定义属性来改变原有view的属性大小和颜色
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar)
        // 用来定义圆环半径的大小,需要注意的是如果指定了mRadius,那么控件的宽高都应该大于mRadius
        mRadius = array.getDimensionPixelSize(R.styleable.CircularProgressBar_radius, 80)
        mStrokeWidth =
            array.getDimensionPixelSize(R.styleable.CircularProgressBar_circleStrokeWidth, 8)
        mProgressbarBgColor =
            array.getColor(R.styleable.CircularProgressBar_progressbarBackgroundColor,
                ContextCompat.getColor(context, R.color.color_progress_background))
        mProgressColor =
            array.getColor(R.styleable.CircularProgressBar_progressbarColor,
                ContextCompat.getColor(context, R.color.color_progress_circle_gradient_start))
        mMaxProgress =
            array.getInt(R.styleable.CircularProgressBar_maxProgress, 100).toFloat()
        mCurrentProgress =
            array.getInt(R.styleable.CircularProgressBar_progress, 0).toFloat()
        array.recycle()
    }


    /**
     * Builds a fresh sweep shader for the given bounds on each call, so a swapped gradient needs
     * no other reset, then draws the arc clockwise from the top.
     */
    private fun drawProgress(canvas: Canvas, rectF: RectF) {
        // 创建扫描渐变，以view的中心为中心,将这个渐变图案设置到画笔
        val sweepGradient = SweepGradient(
            rectF.centerX(),
            rectF.centerY(),
            progressColorGradientArrays,
            progressPosGradientArrays
        )
        //创建一个矩阵，目的是为了使圆的起点在正上方
        val matrix = Matrix()
        //设置旋转90度，使得起点在正上方，因为SweepGradient会从圆心的右侧开始扫描，然后按照顺时针方向，渐次变化颜色，
        matrix.setRotate(-90f, rectF.centerX(), rectF.centerY())
        //给渐变设置矩阵
        sweepGradient.setLocalMatrix(matrix)
        //设置给画笔
        progressPaint.shader = sweepGradient
        // Share of a full turn: progress 25 of 100 gives 0.25 × 360 = 90 degrees, so from the -90
        // start the arc reaches the right-hand side.
        mCurrentAngle = mCurrentProgress / mMaxProgress * mEndAngle
        //画圆弧进度-扇形区域(因为设置了无填充模式)
        canvas.drawArc(rectF, mStartAngle.toFloat(), mCurrentAngle, false, progressPaint)
    }

    /**
     * A full 360-degree circle, so its start angle makes no visible difference; it is drawn first
     * so the progress arc lies on top.
     */
    private fun drawProgressbarBg(canvas: Canvas, rectF: RectF) {
        //画圆弧背景-扇形区域(因为设置了无填充模式)
        canvas.drawArc(rectF, 0f, mEndAngle.toFloat(), false, backgroundPaint)
    }

    /**
     * Ring size follows the width: for a 200 px view with an 8 px stroke, radius = 100 − 4 = 96
     * and the bounds run from 4 to 196, so the centred stroke stays inside the view.
     */
    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        //定义圆环的形状和大小的界限
        val rectF = RectF()
        //宽/2
        val viewCenterX: Int = width / 2
        //高/2
        val viewCenterY: Int = height / 2
        //圆半径
        val radius: Int = viewCenterX - mStrokeWidth / 2
        //初始化圆环的形状和大小的界限
        rectF.apply {
            left = (viewCenterX - radius).toFloat()
            top = (viewCenterY - radius).toFloat()
            right = (viewCenterY + radius).toFloat()
            bottom = (viewCenterX + radius).toFloat()
        }
        //画进度背景
        drawProgressbarBg(canvas, rectF)

        //画进度
        drawProgress(canvas, rectF)
    }

    /**
     * One side length is chosen from the width spec and applied to both dimensions; the height
     * spec is ignored.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        var width = when (widthSpecMode) {
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(widthMeasureSpec)
            }

            // Wrap-content or an unconstrained width falls back to twice the radius attribute, so
            // the default 80 px gives a 160 × 160 view.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                mRadius * 2
            }

            else -> {
                0
            }
        }

        // 宽高相同
        setMeasuredDimension(width, width)
    }

    /**
     * 使用自定义颜色渐变
     */
    fun setCustomProgressGradient() {
        // Only swaps the arrays and does not invalidate, so the new colours appear on the next
        // draw, for example after setProgress.
        progressColorGradientArrays = customProgressColorGradientArray
        progressPosGradientArrays = customProgressPosGradientArray
    }

    /**
     * 动态更新进度
     */
    fun setProgress(progress: Float) {
        // Written as a negated comparison, so NaN fails the check and throws along with negative
        // values.
        if (!(progress >= 0)) throw IllegalArgumentException("Progress value can not be less than 0")
        // Values above the maximum are clamped: 150 with a maximum of 100 becomes 100, a full
        // 360-degree arc.
        mCurrentProgress = if (progress > mMaxProgress) mMaxProgress else progress
        mCurrentAngle = mCurrentProgress / mMaxProgress * mEndAngle
        // 重绘
        invalidate()
    }

    /**
     * 设置为默认值
     */
    fun setProgress2Default() {
        // Restores the default arrays; like setCustomProgressGradient, it does not redraw by
        // itself.
        progressColorGradientArrays = defaultProgressColorGradientArray
        progressPosGradientArrays = defaultProgressPosGradientArray
    }

    /**
     * A start angle of -90 puts the arc's start at the top, matching the -90-degree rotation
     * applied to the sweep gradient.
     */
    companion object {
        /**
         * 起始角度
         */
        private const val mStartAngle = -90
        /**
         * 结束角度
         */
        private const val mEndAngle = 360

        /** Stop positions of the default gradient (the defaultProgressPosGradientArray lazy). */
        fun createDefaultProgressPosGradientArray() = floatArrayOf(0f, 0.5f, 1f)

        /** Stop positions of the custom gradient (the customProgressPosGradientArray lazy). */
        fun createCustomProgressPosGradientArray() = floatArrayOf(0f, 0.5f, 1f)

        /** A round-capped anti-aliased stroke paint for the track (as SingletonFactory kind 28 builds it). */
        fun createBackgroundPaint() = Paint().apply {
            // Stroke width and colour stay at Paint defaults here; callers must set them.
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }

        /** A round-capped anti-aliased stroke paint for the arc (as SingletonFactory's last kind builds it). */
        fun createProgressPaint() = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
    }
}
