/*
 * Draws a level gauge: a half-ellipse arc with 11 marker dots, Lv0 at the left end through Lv10 at
 * the right, each level taking 18 degrees of the 180-degree sweep. updateProgress stores the level
 * thresholds and the current value, then requests a redraw. onDraw first paints the whole track,
 * its dots and its labels in the base colour, then overlays a gradient arc and gradient dots up to
 * the reached level. The dot positions are computed once from a fixed rect, which matches the
 * fixed size the view measures itself to.
 */
package com.tb.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.tb.live.R
import com.tb.live.bean.LevelPartition
import com.tb.live.ext.dpToPxFloat
import com.tb.live.ext.intDpToPx
import kotlin.math.cos
import kotlin.math.sin

class WeekDataView (context: Context, attrs: AttributeSet) : View(context, attrs){
    private val paint = Paint()
    private val textPaint = Paint()
    /**
     * Ellipse bounds in dp: semi-axes 142.5 by 137, centre at (164.5, 153). With the 175dp height
     * only the upper half fits, which is the only half drawn, and 22dp are left below the centre
     * line for the bottom labels.
     */
    private val rect = RectF(22.dpToPxFloat(), 16.dpToPxFloat(), 307.dpToPxFloat(), 290.dpToPxFloat() )
    private val points = ArrayList<PointF>()
    private val levels = ArrayList<LevelPartition>()
    private var currentProgress = 0
    private val normalColor = Color.parseColor("#5C5F73")

    init {
        calculateArcPoints()
    }

    private fun calRangePercent(left : LevelPartition,right:LevelPartition) :Float{
        // Fraction of the way from one threshold to the next. For example, thresholds 100 and 300
        // with progress 200 give 0.5, which callers scale to 9 of the segment's 18 degrees.
        return (currentProgress - left.leastWeekIncome) * 1f / (right.leastWeekIncome - left.leastWeekIncome)
    }

    private fun calculateArcPoints() {
        val a = (rect.right - rect.left) / 2
        val b = (rect.bottom - rect.top) / 2
        val centerX = rect.left + a
        val centerY = rect.top + b

        // The angles run 180, 198, up to 360. Because y grows downward the sine is at most 0
        // there, so i = 0 is the left end, i = 5 (270 degrees) is the top and i = 10 is the right
        // end, matching the arc drawn clockwise from 180 degrees.
        for (i in 0 until 11) {
            val angle = (180f + (18f * i))
            val angleInRadians = Math.toRadians(angle.toDouble())
            val x = (a * cos(angleInRadians) + centerX).toFloat()
            val y = (b * sin(angleInRadians) + centerY).toFloat()
            points.add(PointF(x, y))
        }
    }

    private fun drawCirclesAndLevels(targetIndex : Int, canvas: Canvas) {
        paint.style = Paint.Style.FILL
        // a negative index draws every point
        val targetPoints = if (targetIndex < 0) points else points.subList(0, targetIndex + 1)
        // Dots take whatever colour or shader paint currently holds, so the same routine serves
        // both the base pass and the gradient pass.
        targetPoints.forEachIndexed { index, point ->
            canvas.drawCircle(point.x, point.y, 5.dpToPxFloat(), paint)
            // Labels are pushed outward by region: below the dot for Lv0 and Lv10, to the left for
            // 1 to 3, above for 4 and 5, and to the right for 6 to 9.
            when(index){
                0 -> {
                    canvas.drawText("Lv0", (point.x), (point.y + 15.dpToPxFloat()), textPaint)
                }
                1,2,3 ->{
                    canvas.drawText("Lv$index", (point.x - 20.dpToPxFloat()), (point.y), textPaint)
                }
                4,5 ->{
                    canvas.drawText("Lv$index", (point.x), (point.y - 6.dpToPxFloat()), textPaint)
                }
                6,7,8,9 ->{
                    // Levels 6 to 10 show a lock icon instead of a label when levels has no entry
                    // at that index.
                    if(index <= levels.size - 1){
                        canvas.drawText("Lv$index", (point.x + 18.dpToPxFloat()), (point.y), textPaint)
                    }else{
                        // The lock's offset shrinks by level: (index * 1.2 - 6) truncates to 1, 2,
                        // 3 and 4 for indices 6 to 9, which places the lock 21, 20, 19 and 18dp
                        // right of the dot.
                        drawLockImg(canvas,(point.x + 22.dpToPxFloat() - (index * 1.2 - 6).toInt().dpToPxFloat()).toInt(),point.y.toInt())
                    }
                }
                10 ->{
                    if(index <= levels.size - 1){
                        canvas.drawText("Lv10", point.x, point.y + 15.dpToPxFloat(), textPaint)
                    }else{
                        drawLockImg(canvas,point.x.toInt(),(point.y + 15.dpToPxFloat()).toInt())
                    }
                }
            }
        }
    }

    private fun drawLockImg(canvas: Canvas, centerX : Int, centerY : Int){
        // Loads the drawable on every call and centres it on the given point by its intrinsic
        // size. If no drawable comes back, nothing is drawn.
        val lockImg = ContextCompat.getDrawable(context, R.drawable.icon_level_lock)
        lockImg?.let{
            val offX = it.intrinsicWidth / 2
            val offY = it.intrinsicHeight / 2
            it.setBounds(centerX - offX, centerY - offY, centerX + offX, centerY + offY)
            it.draw(canvas)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both paints are reset at the start of each pass because the gradient half of the
        // previous pass left a shader, STROKE style and white text on them.
        paint.color = normalColor
        paint.strokeWidth = 5.dpToPxFloat()
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
        paint.shader = null

        textPaint.color = normalColor
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, Resources.getSystem().displayMetrics)
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        // Base pass: the full half arc plus every dot and label in the base colour.
        canvas.drawArc(rect, 180f, 180f, false, paint)
        paint.style = Paint.Style.FILL
        drawCirclesAndLevels(-1,canvas)
        paint.style = Paint.Style.STROKE
        // A diagonal gradient across the rect, shared by the progress arc and the reached dots.
        // Labels drawn over them turn white.
        paint.shader = LinearGradient(rect.left, rect.top, rect.right, rect.bottom, Color.parseColor("#5898F8"), Color.parseColor("#7550F6"), Shader.TileMode.CLAMP)
        textPaint.color = Color.WHITE
        // An indexing error below is swallowed by runCatching, so the grey pass stays as
        // drawn. Because runCatching is inline, the return leaves onDraw.
        kotlin.runCatching {
            if(levels.isEmpty())return
            // Highest index whose threshold is at or below the current value, with thresholds read
            // as ascending. The result is -1 if none qualifies.
            val reached = levels.indexOfLast { it.leastWeekIncome <= currentProgress }
            when{
                // Handles every level from Lv6 up, and also the last configured level. The sweep
                // is 18 degrees per reached level plus the fraction toward the next threshold,
                // with nothing extra past the final one. For example, reached 7 and halfway to
                // level 8 gives 126 + 9 = 135 degrees, and dots 0 to 7 are redrawn.
                reached >= 6 || (reached >= 0 && reached == levels.size - 1) ->{
                    paint.style = Paint.Style.STROKE
                    val rest = if (reached < levels.size - 1) calRangePercent(levels[reached],levels[reached + 1]) * 18f else 0f
                    canvas.drawArc(rect, 180f, reached * 18f + rest, false, paint)
                    drawCirclesAndLevels(reached,canvas)
                }
                // Below levels[1] only part of the first segment is swept. For example, thresholds
                // 0 and 1000 with a value of 250 give 4.5 degrees, and only the Lv0 dot is
                // recoloured.
                currentProgress in 0..< levels[1].leastWeekIncome ->{
                    paint.style = Paint.Style.STROKE
                    canvas.drawArc(rect, 180f, calRangePercent(levels[0],levels[1]) * 18f, false, paint)
                    drawCirclesAndLevels(0,canvas)
                }
                // Each following branch adds one full 18-degree segment per level passed, plus the
                // fraction within the current segment.
                currentProgress < levels[2].leastWeekIncome && levels[1].leastWeekIncome <= currentProgress ->{
                    paint.style = Paint.Style.STROKE
                    canvas.drawArc(rect, 180f, 18f + calRangePercent(levels[1],levels[2]) * 18f, false, paint)
                    drawCirclesAndLevels(1,canvas)
                }
                currentProgress < levels[3].leastWeekIncome && levels[2].leastWeekIncome <= currentProgress ->{
                    paint.style = Paint.Style.STROKE
                    canvas.drawArc(rect, 180f, 36f + calRangePercent(levels[2],levels[3]) * 18f, false, paint)
                    drawCirclesAndLevels(2,canvas)
                }
                currentProgress < levels[4].leastWeekIncome && levels[3].leastWeekIncome <= currentProgress ->{
                    paint.style = Paint.Style.STROKE
                    canvas.drawArc(rect, 180f, 54f + calRangePercent(levels[3],levels[4]) * 18f, false, paint)
                    drawCirclesAndLevels(3,canvas)
                }
                currentProgress < levels[5].leastWeekIncome && levels[4].leastWeekIncome <= currentProgress ->{
                    paint.style = Paint.Style.STROKE
                    canvas.drawArc(rect, 180f, 72f + calRangePercent(levels[4],levels[5]) * 18f, false, paint)
                    drawCirclesAndLevels(4,canvas)
                }
                currentProgress < levels[6].leastWeekIncome && levels[5].leastWeekIncome <= currentProgress ->{
                    paint.style = Paint.Style.STROKE
                    canvas.drawArc(rect, 180f, 90f + calRangePercent(levels[5],levels[6]) * 18f, false, paint)
                    drawCirclesAndLevels(5,canvas)
                }
                // From levels[6] on, the first branch handles the sweep, so this one is not
                // reached in practice.
                levels[6].leastWeekIncome <= currentProgress  && currentProgress < Int.MAX_VALUE->{
                    paint.style = Paint.Style.STROKE
                    canvas.drawArc(rect, 180f, 108f, false, paint)
                    drawCirclesAndLevels(6,canvas)
                }
                else ->{
                    // Fallback: the full 180-degree sweep, with all 11 dots recoloured.
                    paint.style = Paint.Style.STROKE
                    canvas.drawArc(rect, 180f, 180f, false, paint)
                    drawCirclesAndLevels(10,canvas)
                }
            }

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs. The fixed 344 by 175dp size is the one the
        // precomputed rect and points are laid out for.
        setMeasuredDimension(344.intDpToPx(), 175.intDpToPx())
    }

    /**
     * 设置level数据
     * @param progress Int 进度
     * @param levelPartition List<LevelPartition>
     */
    fun updateProgress(progress : Int, levelPartition: List<LevelPartition>) {
        // Copies the thresholds into the view's own list, which onDraw reads on every pass.
        levels.clear()
        levels.addAll(levelPartition)
        this.currentProgress = progress
        // Schedules onDraw so the new values take effect.
        invalidate()
    }
}
