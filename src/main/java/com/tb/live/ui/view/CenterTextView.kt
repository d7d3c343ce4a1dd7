/*
 * Shifts the canvas before AppCompatTextView draws, so that the text and its left or top compound
 * drawable appear centered as one block.
 */
package com.tb.live.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tb.live.ext.isRtl

class CenterTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
     override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        // compoundDrawables is ordered left, top, right, bottom. A left drawable takes precedence,
        // and if there is neither a left nor a top drawable the text is drawn without a shift.
        if (drawables[0] != null) {
            // 该方法会用来取得在给定的画笔下，文字所占的宽度。
            val len = paint.measureText(text.toString())
            // drawables[0] 为左侧的图标
            val drawable = drawables[0]
            drawable?: return
            // len + compoundDrawablePadding + drawable.intrinsicWidth 是整个内容的宽度
            // 将可偏移距离的一半 (width - (len + compoundDrawablePadding + drawable.intrinsicWidth)) / 2 赋予给 translateX
            val translateX = (width - (len + compoundDrawablePadding + drawable.intrinsicWidth)) / 2
            // 如果是从右到左，translateX 就向左偏移 否则向右偏移
            if (isRtl()) {
                // Example: with width 200, text 100, padding 10 and icon 20, translateX is 35. In
                // RTL the block moves that far to the left instead.
                canvas.translate(-translateX.toFloat(), 0f)
            } else {
                canvas.translate(translateX.toFloat(), 0f)
            }
        } else if (drawables[1] != null) {
            val drawable1 = drawables[1]?: return
            val textRect = Rect()
            // The text height comes from the glyph bounds of the whole string, not from the line
            // height.
            paint.getTextBounds(text.toString(), 0, text.toString().length, textRect)
            val len = textRect.height().toFloat()

            // 使内容垂直居中
            val translateY =
                (height - (len + compoundDrawablePadding + drawable1.intrinsicHeight)) / 2
            canvas.translate(0f, translateY.toFloat())

        }
        super.onDraw(canvas)
    }
}
